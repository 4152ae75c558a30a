// Compile-level stand-in for the game's NbtList under its intermediary name.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<class_2519> {
}

// Compile-level stand-in for the game's Items under its intermediary name.
package net.minecraft;

public class class_1802 {
    public static final class_1802 field_8802 = new class_1802();
}

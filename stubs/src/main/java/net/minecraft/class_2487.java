// Compile-level stand-in for the game's NbtCompound under its intermediary name.
package net.minecraft;

public class class_2487 {
    public void method_10566(String key, Object element) {
    }
}

// Compile-level stand-in for the game's NbtString under its intermediary name.
package net.minecraft;

public class class_2519 {
    public static class_2519 method_23256(String value) {
        return new class_2519();
    }
}

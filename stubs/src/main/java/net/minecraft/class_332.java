// Compile-level stand-in for the game's DrawContext under its intermediary name.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_51427(class_1799 stack, int x, int y) {
    }

    public void method_51431(Object font, class_1799 stack, int x, int y) {
    }

    public void method_51446(Object font, class_1799 stack, int x, int y) {
    }
}

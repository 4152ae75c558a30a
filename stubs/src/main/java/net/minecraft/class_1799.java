// Compile-level stand-in for the game's ItemStack under its intermediary name.
package net.minecraft;

public class class_1799 {
    public class_1799(class_1802 item) {
    }

    public void method_7977(class_2561 name) {
    }

    public class_2487 method_7911(String key) {
        return new class_2487();
    }
}

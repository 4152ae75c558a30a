// Compile-level stand-in for the game's Text under its intermediary name.
package net.minecraft;

public class class_2561 {
    public static class_2561 method_43470(String text) {
        return new class_2561();
    }

    public static class class_2562 {
        public static String method_10867(class_2561 text) {
            return "";
        }
    }
}

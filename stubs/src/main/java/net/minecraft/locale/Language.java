// Stand-in for the game's Language: no translations are loaded, so each key stands for itself.
package net.minecraft.locale;

public class Language {
    private static final Language INSTANCE = new Language();

    public static Language getInstance() {
        return INSTANCE;
    }

    public String getOrDefault(String key) {
        return key;
    }
}

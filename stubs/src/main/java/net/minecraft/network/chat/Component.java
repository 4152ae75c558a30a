// Stand-in for the game's chat Component: literal text with an optional colour and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class Component {
    private final String text;
    private Integer color;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withColor(int color) {
        this.color = color;
        return this;
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    // Each part's text, behind its colour where it has one.
    @Override
    public String toString() {
        StringBuilder string = new StringBuilder((color == null ? "" : String.format("{#%06X}", color)) + text);
        siblings.forEach(string::append);
        return string.toString();
    }
}

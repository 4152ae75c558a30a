// Stand-in for the game's GUI drawing: records each fill, text and pose call as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }

    public void drawString(Minecraft.Font font, Component text, int x, int y, int color) {
        calls.add(String.format("text %d %d %s #%08X", x, y, text, color));
    }

    public void pushPose() {
        calls.add("push");
    }

    public void scale(float scale) {
        calls.add("scale " + scale);
    }

    public void popPose() {
        calls.add("pop");
    }
}

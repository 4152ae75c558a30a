// Stand-in for CatoAPI's GUI helpers: a box with its corners cut, and pose and text calls passed to the game.
package me.telnero.catoapi.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class CatoGui {
    // The rows within cut px of the top and bottom edges are inset by the pixels left to the cut.
    public static void drawCutCorners(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int cut, int color) {
        for (int row = 0; row < cut; row++) {
            graphics.fill(x1 + cut - row, y1 + row, x2 - cut + row, y1 + row + 1, color);
            graphics.fill(x1 + cut - row, y2 - row - 1, x2 - cut + row, y2 - row, color);
        }
        graphics.fill(x1, y1 + cut, x2, y2 - cut, color);
    }

    public static void pushPose(GuiGraphicsExtractor graphics) {
        graphics.pushPose();
    }

    public static void scale(GuiGraphicsExtractor graphics, float scale) {
        graphics.scale(scale);
    }

    public static void popPose(GuiGraphicsExtractor graphics) {
        graphics.popPose();
    }

    public static void drawText(GuiGraphicsExtractor graphics, Minecraft.Font font, Component text, int x, int y, int color) {
        graphics.drawString(font, text, x, y, color);
    }
}

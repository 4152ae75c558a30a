/*
 * Draws the current subtitle on the HUD each frame until it expires, sizing a background box to
 * its lines and placing it by the configured anchor. The packet handler writes the shared static
 * message and deadline; this class only reads them. It recomputes the layout from the live config
 * on every call.
 */
package me.telnero.subtitlemod.Client;

import me.telnero.catoapi.gui.CatoGui;
import me.telnero.catoapi.utils.CatoMessageUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public class SubtitleRender {

    /**
     * Semicolons in this text separate the displayed lines.
     */
    public static String currentMessage = "";
    /**
     * Deadline on the System.nanoTime clock; the message stays stored after expiry but is no
     * longer drawn.
     */
    public static long endTime = 0L;

    public static void renderSubtitle(GuiGraphicsExtractor guiGraphics) {
        if (currentMessage.isEmpty()) return;
        if (System.nanoTime() >= SubtitleRender.endTime) return;

        Minecraft mc = Minecraft.getInstance();

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        SubtitlePosition position = ClientConfig.INSTANCE.position;
        int innerPadding = ClientConfig.INSTANCE.innerPadding;
        int outerPadding = ClientConfig.INSTANCE.outerPadding;
        float textScale = ClientConfig.INSTANCE.textScale;
        double separationBelow = ClientConfig.INSTANCE.separationBelow;
        double separationRight = ClientConfig.INSTANCE.separationRight;
        int cornerCut = ClientConfig.INSTANCE.cornerCut;
        boolean textCentered = ClientConfig.INSTANCE.textCentered;

        int color = ClientConfig.INSTANCE.getParsedBackgroundColor();

        String[] lines = currentMessage.split(";");

        // A line is 9 units tall before scaling, so a scale of 1.5 gives 13.
        int lineHeight = (int) (9 * textScale);
        int maxWidth = 0;

        for (String line : lines) {
            // Widths are measured with color codes stripped, so markup does not widen the box.
            int lineWidth = (int) (mc.font.width(CatoMessageUtils.stripColors(line)) * textScale);
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }

        // Padding is innerPadding on the left or top plus innerPadding times the separation factor
        // on the right or bottom. With width 100, padding 3 and factor 1 the box is 106 wide. Two
        // lines at scale 1 with factor 0.8 give 18 + 3 + 2.4, truncated to 23.
        int totalWidth = (int) (maxWidth + innerPadding + (innerPadding * separationRight));
        int totalHeight = (int) ((lines.length * lineHeight) + innerPadding + (innerPadding * separationBelow));

        int startX = 0;
        int startY = 0;

        // Edge anchors keep outerPadding from the nearby screen edges; CENTER ignores it.
        switch (position) {
            case HOTBAR -> {
                startX = (screenWidth - totalWidth) / 2;
                startY = screenHeight - totalHeight - outerPadding;
            }
            case CENTER -> {
                startX = (screenWidth - totalWidth) / 2;
                startY = (screenHeight - totalHeight) / 2;
            }
            case TOP_CENTER -> {
                startX = (screenWidth - totalWidth) / 2;
                startY = outerPadding;
            }
            case TOP_LEFT -> {
                startX = outerPadding;
                startY = outerPadding;
            }
            case TOP_RIGHT -> {
                startX = screenWidth - totalWidth - outerPadding;
                startY = outerPadding;
            }
            case BOTTOM_LEFT -> {
                startX = outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
            }
            case BOTTOM_RIGHT -> {
                startX = screenWidth - totalWidth - outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
            }
        }

        int endX = startX + totalWidth;
        int endY = startY + totalHeight;

        CatoGui.drawCutCorners(guiGraphics, startX, startY, endX, endY, cornerCut, color);

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            CatoGui.pushPose(guiGraphics);
            // Text is drawn in the scaled pose, so the positions below are divided by textScale to
            // land where the box was laid out.
            CatoGui.scale(guiGraphics, textScale);

            int textX;

            if (textCentered) {
                int lineWidth = mc.font.width(CatoMessageUtils.stripColors(line));

                // Centering uses the scaled line width inside the full box width, which includes
                // both side paddings.
                textX = (int) ((startX + ((totalWidth - (lineWidth * textScale)) / 2.0f)) / textScale);
            } else {
                textX = (int) ((startX + innerPadding) / textScale);
            }

            int textY = (int) ((startY + innerPadding + (i * lineHeight)) / textScale);

            CatoGui.drawText(guiGraphics, mc.font, CatoMessageUtils.parseColoredText(line), textX, textY, 0xFFFFFFFF);
            CatoGui.popPose(guiGraphics);
        }
    }
}

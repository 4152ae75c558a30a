/*
 * Draws a scrolling column of 50 generated sword item stacks, each with a coloured name and three
 * lore lines, over a translucent backdrop, with a draggable scrollbar at the right edge. All
 * scrolling works through the pixel field scrollOffset. The wheel and drag handlers change it,
 * clampScroll keeps it between 0 and content height minus visible height, and the draw method
 * subtracts it from each row's y. The scrollbar draw, click and drag handlers each recompute the
 * same thumb geometry, so those formulas must change together. A drag only starts when a left
 * press lands on the thumb, which records the starting mouse y and offset.
 */
package me.telnero.subtitlemod.Client;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import me.telnero.subtitlemod.Utils.MessageUtils;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class TestScreen extends class_437 {

    /**
     * Pixels the list is shifted upward; at 0, item 1 sits exactly at topMargin.
     */
    private int scrollOffset = 0; // piksel scroll
    private final int itemSpacing = 20; // jarak antar item
    private final int totalItems = 50; // jumlah espada
    private final int scrollbarWidth = 6;
    private final int scrollbarMargin = 4;
    private final int topMargin = 40;
    private final int bottomMargin = 40;

    /**
     * Drag state is set by a press on the thumb, read while dragging and cleared on left release.
     */
    private boolean dragging = false;
    private int dragStartY = 0;
    private int scrollOffsetOnDragStart = 0;

    protected TestScreen(class_2561 title) {
        super(title);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);

        int sideMargin = 20;
        // Width left after both side margins and the scrollbar; itemX then centres a 16-pixel item
        // in it, hence the minus 8.
        int availableWidth = this.field_22789 - sideMargin * 2 - scrollbarWidth - scrollbarMargin;
        int itemX = sideMargin + availableWidth / 2 - 8;

        // render items
        for (int i = 0; i < totalItems; i++) {
            // Row i starts at topMargin + 20i minus the offset; with offset 30, item 2 lands at 40
            // + 20 - 30 = 30.
            int y = topMargin + i * itemSpacing - scrollOffset;
            // Only rows wholly above the top margin or starting below the bottom boundary are
            // skipped, so partly clipped rows still draw; the row at y 30 draws because 30 + 16 >=
            // 40.
            if (y + 16 < topMargin || y > this.field_22790 - bottomMargin) continue; // skip offscreen

            // A fresh stack is built every frame for each visible row.
            class_1799 sword = createSword(i + 1);
            context.method_51427(sword, itemX, y);
            context.method_51431(this.field_22793, sword, itemX, y);

            // tooltip saat hover
            if (mouseX >= itemX && mouseX < itemX + 16 && mouseY >= y && mouseY < y + 16) {
                // The hover box matches the 16 by 16 item area drawn at itemX, y.
                context.method_51446(this.field_22793, sword, mouseX, mouseY);
            }
        }

        // Drawn after the items so the bar sits on top of them.
        renderScrollbar(context);
    }

    private void renderScrollbar(class_332 context) {
        int scrollBarX = this.field_22789 - scrollbarMargin - scrollbarWidth;
        int scrollBarY = topMargin;
        int scrollBarHeight = this.field_22790 - topMargin - bottomMargin;

        // background scrollbar
        context.method_25294(scrollBarX, scrollBarY, scrollBarX + scrollbarWidth, scrollBarY + scrollBarHeight, 0x88000000);

        // thumb
        int contentHeight = totalItems * itemSpacing;
        // Thumb size is track times visible over content; a 400-pixel screen gives a track of 320
        // and content of 1000, so 0.32 * 320 = 102, never below 10.
        int thumbHeight = (int)((float)scrollBarHeight / contentHeight * scrollBarHeight);
        if (thumbHeight < 10) thumbHeight = 10;
        // Floored at 1 so the division below never divides by zero; with offset 340 of 680, thumbY
        // = 40 + 0.5 * (320 - 102) = 149.
        int maxScroll = contentHeight - scrollBarHeight;
        if (maxScroll < 1) maxScroll = 1;
        int thumbY = scrollBarY + (int)((float)scrollOffset / maxScroll * (scrollBarHeight - thumbHeight));

        context.method_25294(scrollBarX, thumbY, scrollBarX + scrollbarWidth, thumbY + thumbHeight, 0xCCAAAAAA);
    }

    private class_1799 createSword(int index) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        String nameText = String.format("§6§lEspada Legendaria %d", index);
        sword.method_7977(class_2561.method_43470(MessageUtils.color(nameText)));

        List<class_2561> lore = new ArrayList<>();
        lore.add(class_2561.method_43470(MessageUtils.color("§7Esta es la espada número " + index)));
        lore.add(class_2561.method_43470(MessageUtils.color("§6Mucho poder...")));
        lore.add(class_2561.method_43470(MessageUtils.color("§6Poca habilidad...")));

        // Each lore line is turned into a string tag and the list is stored under Lore in the
        // display compound.
        class_2487 display = sword.method_7911("display");
        class_2499 loreTag = new class_2499();
        for (class_2561 line : lore) {
            loreTag.add(class_2519.method_23256(class_2561.class_2562.method_10867(line)));
        }
        display.method_10566("Lore", loreTag);

        return sword;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // One wheel step moves 20 pixels, one row; a positive amount moves toward offset 0.
        scrollOffset -= (int) (amount * itemSpacing); // scroll per step
        clampScroll();
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) { // left click
            int scrollBarX = this.field_22789 - scrollbarMargin - scrollbarWidth;
            int scrollBarHeight = this.field_22790 - topMargin - bottomMargin;

            int contentHeight = totalItems * itemSpacing;
            int thumbHeight = (int)((float)scrollBarHeight / contentHeight * scrollBarHeight);
            if (thumbHeight < 10) thumbHeight = 10;
            int maxScroll = contentHeight - scrollBarHeight;
            if (maxScroll < 1) maxScroll = 1;
            // Same geometry as renderScrollbar; the hit test below includes the thumb's edges.
            int thumbY = topMargin + (int)((float)scrollOffset / maxScroll * (scrollBarHeight - thumbHeight));

            if (mouseX >= scrollBarX && mouseX <= scrollBarX + scrollbarWidth &&
                    mouseY >= thumbY && mouseY <= thumbY + thumbHeight) {
                dragging = true;
                dragStartY = (int) mouseY;
                scrollOffsetOnDragStart = scrollOffset;
                // Returning true consumes the press so the parent handler never sees it.
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && dragging) {
            dragging = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging && button == 0) {
            int scrollBarHeight = this.field_22790 - topMargin - bottomMargin;
            int contentHeight = totalItems * itemSpacing;
            int thumbHeight = (int)((float)scrollBarHeight / contentHeight * scrollBarHeight);
            if (thumbHeight < 10) thumbHeight = 10;

            int maxScroll = contentHeight - scrollBarHeight;
            if (maxScroll < 1) maxScroll = 1;

            // Movement is measured from the press point, not summed from per-event deltas, so the
            // offset cannot drift.
            int deltaMouseY = (int)(mouseY - dragStartY);
            float scrollRatio = (float)deltaMouseY / (scrollBarHeight - thumbHeight);
            // Pixels of thumb travel map onto scroll range; dragging 109 down a 218-pixel free
            // track adds 0.5 * 680 = 340.
            scrollOffset = scrollOffsetOnDragStart + (int)(scrollRatio * maxScroll);
            clampScroll();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    private void clampScroll() {
        int contentHeight = totalItems * itemSpacing;
        int availableHeight = this.field_22790 - topMargin - bottomMargin;
        int maxScroll = contentHeight - availableHeight;
        // When all rows fit on screen the limit is 0, so the offset is pinned at 0.
        if (maxScroll < 0) maxScroll = 0;

        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
    }

    public void method_25420(class_332 context) {
        // Fills the whole screen with black at alpha 135 of 255.
        context.method_25294(0, 0, this.field_22789, this.field_22790, new Color(0, 0, 0, 135).getRGB());
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

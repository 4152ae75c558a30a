/*
 * Anchors the subtitle box on screen; the renderer picks coordinates per value.
 */
package me.telnero.subtitlemod.Client;

public enum SubtitlePosition {
    HOTBAR,
    CENTER,
    TOP_RIGHT,
    TOP_LEFT,
    TOP_CENTER,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}

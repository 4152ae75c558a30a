/*
 * Holds the client's subtitle display settings as one shared instance whose annotated fields are
 * stored in config/subtitlemod.json, and turns the background color string into a packed ARGB int
 * for the renderer.
 */
package me.telnero.subtitlemod.Client;

import me.telnero.catoapi.config.CatoConfig;
import me.telnero.catoapi.config.annotation.ConfigField;
import me.telnero.subtitlemod.Subtitlemod;

public class ClientConfig extends CatoConfig {

    /**
     * The renderer reads these fields from this instance on every frame, so edits take effect on
     * the next frame.
     */
    public static final ClientConfig INSTANCE = new ClientConfig();

    @ConfigField
    public SubtitlePosition position = SubtitlePosition.HOTBAR;

    @ConfigField
    public int innerPadding = 3;

    @ConfigField
    public int outerPadding = 100;

    @ConfigField
    public float textScale = 1.0f;

    @ConfigField
    public boolean textCentered = false;

    @ConfigField
    public double separationBelow = 0.8;

    @ConfigField
    public double separationRight = 1;

    @ConfigField
    public int cornerCut = 0;

    @ConfigField
    public String backgroundColor = "#4D000000";

    public ClientConfig() {
        super("config/subtitlemod.json");
    }

    /**
     * Accepts six or eight hex digits with an optional leading #. Six digits get a fully opaque
     * top byte, so "#FF0000" gives 0xFFFF0000. Null, empty, other lengths or bad digits fall back
     * to the default.
     */
    public int getParsedBackgroundColor() {
        if (backgroundColor == null || backgroundColor.isEmpty()) return 0x4D000000; // Default fallback
        String hex = backgroundColor.startsWith("#") ? backgroundColor.substring(1) : backgroundColor;
        try {
            if (hex.length() == 6) {
                return (int) (0xFF000000L | Long.parseLong(hex, 16));
            } else if (hex.length() == 8) {
                return (int) Long.parseLong(hex, 16);
            }
        } catch (Exception ignored) {}
        return 0x4D000000;
    }

    @Override
    protected String getCommandName() {
        return Subtitlemod.MOD_ID;
    }

    @Override
    protected boolean isClientCommand() {
        return true;
    }

    @Override
    protected boolean hasConfigScreen() {
        return true;
    }
}

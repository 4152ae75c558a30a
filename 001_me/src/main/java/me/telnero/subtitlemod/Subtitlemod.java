/*
 * Sets up the mod on both sides. It registers the subtitle packet and a /subtitle command that
 * sends it to chosen players. On the client only, it then loads the config, its screen, the HUD
 * render hook and update checking. formatLang builds the command's feedback text.
 */
package me.telnero.subtitlemod;

import me.telnero.catoapi.command.CatoCommands;
import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.event.types.client.ClientGuiEvent;
import me.telnero.catoapi.network.CatoNetwork;
import me.telnero.catoapi.updater.CatoClientUpdater;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.subtitlemod.Client.ClientConfig;
import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Subtitlemod {

    public static final String MOD_ID = "subtitlemod";
    public static final String MOD_NAME = "Subtitle Mod";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    public static void init() {

        CatoNetwork.register(SubtitlePacket.class);

        // Requires permission level 2. The greedy message argument takes the rest of the input, so
        // it may contain spaces and the ; line separators.
        CatoCommands.create("subtitle")
                .permission(2)
                .playersArg("players")
                .intArg("seconds")
                .greedyStringArg("message")
                .executes((source, players, seconds, message) -> {

                    CatoNetwork.sendToAllPlayers(players, new SubtitlePacket(seconds, message));

                    source.sendSuccess(
                            () -> formatLang("subtitlemod.command.subtitle",
                                    String.valueOf(players.size()),
                                    message,
                                    String.valueOf(seconds)),
                            false
                    );

                })
                .register();

        // Config, screen, render hook and updater are set up only when CatoEnv reports a client
        // environment.
        if (CatoEnv.isClient()) {
            ClientConfig.INSTANCE.init();
            ClientConfig.INSTANCE.registerScreen(Subtitlemod.MOD_ID);
            ClientGuiEvent.RENDER_HUD.register((guiGraphics, deltaTracker) -> {
                SubtitleRender.renderSubtitle(guiGraphics);
            });
            CatoClientUpdater.registerModrinth(MOD_ID, MOD_NAME, false);
        }
    }

    static Component formatLang(String key, Object... args) {

        String pattern = Language.getInstance().getOrDefault(key);

        // When the lookup yields null or the key itself, the built-in English pattern is used
        // instead; unknown keys stay as the raw key.
        if (pattern == null || pattern.equals(key)) {
            pattern = switch (key) {
                case "subtitlemod.command.subtitle" -> "&#2CB67DSubtitle sent to &#FFFFFE%s &#2CB67Dplayer/s with the message &#FFFFFE%s &#2CB67Dfor &#FFFFFE%s &#2CB67Dseconds.";
                default -> key;
            };
        }

        if (args != null && args.length > 0) {
            try {
                // A pattern whose placeholders don't match the arguments is kept unformatted
                // rather than failing.
                pattern = String.format(pattern, args);
            } catch (Exception ignored) {
            }
        }

        return CatoMessageUtils.parseColoredText(pattern);
    }
}

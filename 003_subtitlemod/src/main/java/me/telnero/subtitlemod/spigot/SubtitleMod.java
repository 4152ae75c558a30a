/*
 * Bukkit plugin that registers a subtitle packet and an operator-level subtitle command when
 * enabled; running the command sends the packet with a duration and text to the chosen players,
 * then replies to the sender with a colored summary built by formatMessage.
 */
package me.telnero.subtitlemod.spigot;

import java.util.Collection;

import me.telnero.catoapi.spigot.command.CatoCommands;
import me.telnero.catoapi.spigot.network.CatoNetwork;
import me.telnero.catoapi.spigot.network.annotation.CatoPacket;
import me.telnero.catoapi.spigot.utils.CatoMessageUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class SubtitleMod extends JavaPlugin {

    /**
     * Assigned in onEnable, so it stays null until the plugin is enabled.
     */
    public static SubtitleMod instance;

    @Override
    public void onEnable() {
        instance = this;

        CatoNetwork.registerPacket(SubtitlePacket.class);

        // COMMANDS \\

        CatoCommands.create("subtitle")
                .permission(2)
                .playersArg("players")
                .intArg("seconds")
                .greedyStringArg("message")
                .executes((CommandSender source, Collection players, Integer seconds, String message) -> {
                    CatoNetwork.sendToAllPlayers(players, new SubtitlePacket(seconds, message));
                    // Arguments follow the pattern's three slots in order: player count, message,
                    // seconds; three players, "hi" and 5 give "sent to 3 player/s with the message
                    // hi for 5 seconds".
                    source.sendMessage(formatMessage("subtitlemod.command.subtitle", String.valueOf(players.size()), message, String.valueOf(seconds)));
                }).register();
    }

    @Override
    public void onDisable() {

    }

    private static String formatMessage(String key, Object... args) {
        String message = switch (key) {
            case "subtitlemod.command.subtitle" -> "&#2CB67DSubtitle sent to &#FFFFFE%s &#2CB67Dplayer/s with the message &#FFFFFE%s &#2CB67Dfor &#FFFFFE%s &#2CB67Dseconds.";

            // Unknown keys are used as the pattern itself, so they still get formatted and
            // colored.
            default -> key;
        };

        if (args != null && args.length > 0) {
            try {
                message = String.format(message, args);
            } catch (Exception exception) {
                // keep the unformatted message if the arguments don't fit the pattern
            }
        }

        // Coloring runs after formatting, so color codes inside the arguments also pass through
        // it.
        message = CatoMessageUtils.color(message);
        return message;
    }


    @CatoPacket(id = "subtitlemod:network")
    public record SubtitlePacket(int seconds, String message) {
    }

}

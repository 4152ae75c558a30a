/*
 * Registers an outgoing plugin channel and an operator-only subtitle command that sends each
 * selected player a plugin message carrying a display time and text. The command handler calls
 * sendPacket per player, which uses writeVarInt for the length prefix. The static instance must be
 * set in onEnable before any sendPacket call.
 */
package me.telnero.subtitleMod;

import dev.jorel.commandapi.CommandAPICommand;
import dev.jorel.commandapi.CommandPermission;
import dev.jorel.commandapi.arguments.EntitySelectorArgument;
import dev.jorel.commandapi.arguments.GreedyStringArgument;
import dev.jorel.commandapi.arguments.IntegerArgument;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public final class SubtitleMod extends JavaPlugin {

    /**
     * Set in onEnable and passed as the sending plugin in sendPacket.
     */
    public static SubtitleMod instance;
    public static final String CHANNEL = "subtitlemod:network";

    @Override
    public void onEnable() {
        instance = this;
        Messenger messenger = getServer().getMessenger();
        messenger.registerOutgoingPluginChannel(this, CHANNEL);

        new CommandAPICommand("subtitle")
                .withArguments(new EntitySelectorArgument.ManyPlayers("players"))
                .withArguments(new IntegerArgument("seconds", 1))
                .withArguments(new GreedyStringArgument("message"))
                .withPermission(CommandPermission.OP)
                .executes((sender, args) -> {
                    Collection<Player> players = (Collection<Player>) args.get("players");
                    String message = (String) args.get("message");
                    // The IntegerArgument minimum of 1 means seconds is at least 1 here.
                    int seconds = (int) args.get("seconds");
                    for (Player player : players) {
                        sendPacket(player, seconds, message);
                    }
                })
                .register();

    }

    @Override
    public void onDisable() {
    }

    // Packet layout: int seconds, VarInt byte length, UTF-8 message bytes
    public static void sendPacket(Player player, int seconds, String message) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteArray);

            out.writeInt(seconds);

            // The prefix counts bytes, not characters, so "é" adds 2.
            byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);

            writeVarInt(out, messageBytes.length);
            out.write(messageBytes);

            // Any failure is printed and swallowed, so the command loop still reaches the
            // remaining players.
            player.sendPluginMessage(instance, CHANNEL, byteArray.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes 7 bits per byte, high bit set while more bytes follow
    public static void writeVarInt(DataOutputStream out, int value) throws IOException {
        // The mask keeps bits above the low 7. For 300, 0xAC is written, then 300>>>7 = 2 ends the
        // loop. The unsigned shift lets a negative length end after five bytes.
        while ((value & 0xFFFFFF80) != 0) {
            out.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        // Here value is below 128, so the high bit stays clear and marks the last byte.
        out.writeByte(value);
    }

}

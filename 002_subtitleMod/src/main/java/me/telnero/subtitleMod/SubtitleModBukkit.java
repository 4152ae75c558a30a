/*
 * Registers an outgoing plugin-message channel and an operator-only "subtitle" command. For each
 * selected player, the command packs a duration and a UTF-8 message into a binary payload and
 * sends it on that channel. onEnable must register the channel before sendPacket runs, because
 * Bukkit only sends on registered outgoing channels.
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

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public final class SubtitleModBukkit extends JavaPlugin implements CommandExecutor {
    /**
     * The same namespaced identifier is used both to register the channel and in every send.
     */
    public static final String CHANNEL = "subtitlemod:network";

    @Override
    public void onEnable() {
        Messenger messenger = getServer().getMessenger();
        messenger.registerOutgoingPluginChannel(this, CHANNEL);

        new CommandAPICommand("subtitle")
                .withArguments(
                        new EntitySelectorArgument.ManyPlayers("players")
                )
                .withArguments(
                        new IntegerArgument("seconds", 1)
                )
                .withArguments(
                        new GreedyStringArgument("message")
                )
                .withPermission(CommandPermission.OP)
                .executes((sender, args) -> {

                    Collection<Player> players = (Collection<Player>) args.get("players");
                    String message = (String) args.get("message");
                    // IntegerArgument was given a minimum of 1, so seconds is always at least 1
                    // here.
                    int seconds = (int) args.get("seconds");

                    for (Player player : players) {
                        sendPacket(player, seconds, message);
                    }


                }).register();
    }

    @Override
    public void onDisable() {
    }


    public void sendPacket(Player player, int seconds, String message) {
        try {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteArray);


            // Payload layout: a 4-byte big-endian int for seconds, then a VarInt byte length, then
            // the UTF-8 message bytes.
            out.writeInt(seconds);

            byte[] msgBytes = message.getBytes(StandardCharsets.UTF_8);

            // The prefix counts encoded bytes, not characters; for example, "é" counts as 2.
            writeVarInt(out, msgBytes.length);
            out.write(msgBytes);

            player.sendPluginMessage(this, CHANNEL, byteArray.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes the value as a VarInt: 7 bits per byte, high bit set while more bytes follow.
    public void writeVarInt(DataOutputStream out, int value) throws IOException {
        // Example: 300 writes 0xAC (44 with the high bit), then 0x02. The unsigned shift makes a
        // negative value end after five bytes.
        while ((value & -128) != 0) {
            out.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        out.writeByte(value);
    }



}

// Stand-in for Bukkit's Player: a sender that receives plugin messages on registered channels.
package org.bukkit.entity;

import java.util.HexFormat;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends CommandSender {
    public Player(String name, boolean op) {
        super(name, op);
    }

    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        if (!source.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Attempted to send a plugin message through the unregistered channel '" + channel + "'.");
        }
        // Prints the bytes as hex instead of sending them to the client, unlike Bukkit.
        System.out.println("[plugin message to " + getName() + " on " + channel + "] " + HexFormat.ofDelimiter(" ").formatHex(message));
    }
}

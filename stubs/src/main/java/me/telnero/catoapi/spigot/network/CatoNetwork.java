// Stand-in for CatoAPI's spigot network: registers a packet's outgoing channel and sends the encoded record as a plugin message.
package me.telnero.catoapi.spigot.network;

import java.util.Collection;

import me.telnero.catoapi.spigot.network.annotation.CatoPacket;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CatoNetwork {
    public static void registerPacket(Class<? extends Record> type) {
        JavaPlugin plugin = JavaPlugin.getProvidingPlugin(type);
        plugin.getServer().getMessenger().registerOutgoingPluginChannel(plugin, type.getAnnotation(CatoPacket.class).id());
    }

    public static void sendToAllPlayers(Collection<Player> players, Record packet) {
        byte[] bytes = me.telnero.catoapi.network.CatoNetwork.encode(packet);
        JavaPlugin plugin = JavaPlugin.getProvidingPlugin(packet.getClass());
        String channel = packet.getClass().getAnnotation(CatoPacket.class).id();
        for (Player player : players) {
            player.sendPluginMessage(plugin, channel, bytes);
        }
    }
}

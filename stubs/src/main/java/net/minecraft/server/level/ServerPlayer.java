// Stand-in for the game's server-side player: a name, an op level, and a connection that prints what it carries.
package net.minecraft.server.level;

import java.util.HexFormat;
import java.util.function.BiConsumer;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    public final String name;
    public final int permissionLevel;
    private final BiConsumer<String, byte[]> connection;

    public ServerPlayer(String name, int permissionLevel, BiConsumer<String, byte[]> connection) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        this.connection = connection;
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[to " + name + "] " + message);
    }

    public void send(String channel, byte[] payload) {
        System.out.println("[packet to " + name + " on " + channel + "] " + HexFormat.ofDelimiter(" ").formatHex(payload));
        connection.accept(channel, payload);
    }
}

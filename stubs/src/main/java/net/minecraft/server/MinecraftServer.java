// Stand-in for the integrated server: Steve (the local player, op) and Alex (not op), and the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    public static final MinecraftServer CURRENT = new MinecraftServer();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    // Steve's connection leads to this game's client; Alex plays elsewhere.
    public final List<ServerPlayer> players = List.of(
            new ServerPlayer("Steve", 4, (channel, payload) -> Minecraft.getInstance().packetHandlers.getOrDefault(channel, p -> { }).accept(payload)),
            new ServerPlayer("Alex", 0, (channel, payload) -> { }));
}

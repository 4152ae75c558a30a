// Stand-in for the game's EntityArgument: @a, @p, @s or a player's name, resolved when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static ArgumentType<String> players() {
        return reader -> reader.readUnquotedString();
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        ServerPlayer self = context.getSource().player;
        List<ServerPlayer> players = switch (selector) {
            case "@a" -> MinecraftServer.CURRENT.players;
            case "@p", "@s" -> List.of(self);
            // Any other word, @r and @e included, is matched as a player name, where the game
            // would resolve those selectors.
            default -> MinecraftServer.CURRENT.players.stream().filter(player -> player.name.equals(selector)).toList();
        };
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}

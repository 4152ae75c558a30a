/*
 * Registers an admin-only "subtitle" server command that sends one SubtitlePacket, carrying the
 * duration and the text, to each targeted player through the common network handler. Brigadier
 * parses the arguments in the order players, seconds, message, and the handler reads them back by
 * those names.
 */
package me.telnero.subtitlemod;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import commonnetwork.api.Network;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public class SubtitleCommand {
    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("subtitle")
            .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_ADMIN))
            .then(Commands.argument("players", EntityArgument.players())
                .then(Commands.argument("seconds", IntegerArgumentType.integer(1))
                    .then(Commands.argument("message", StringArgumentType.greedyString())
                        .executes(SubtitleCommand::handleSubtitleCommand)
                    )
                )
            )
        );
    }

    private static int handleSubtitleCommand(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.getPlayers(context, "players");
        String message = StringArgumentType.getString(context, "message");
        int seconds = IntegerArgumentType.getInteger(context, "seconds");
        for (ServerPlayer player : players) {
            // Each player gets a newly built packet holding the same seconds and message.
            Network.getNetworkHandler().sendToClient(new SubtitlePacket(seconds, message), player);
        }
        // The result is 1 no matter how many players were targeted.
        return Command.SINGLE_SUCCESS;
    }
}

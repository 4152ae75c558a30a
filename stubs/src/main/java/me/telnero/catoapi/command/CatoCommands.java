// Stand-in for CatoAPI's command builder: players, int and greedy string arguments on the game server's dispatcher.
package me.telnero.catoapi.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CatoCommands {
    public interface Executor {
        void run(CommandSourceStack source, Collection<ServerPlayer> players, Integer number, String text);
    }

    private final ArgumentBuilder<CommandSourceStack> command;
    private final List<ArgumentBuilder<CommandSourceStack>> arguments = new ArrayList<>();

    private CatoCommands(String name) {
        command = Commands.literal(name);
    }

    public static CatoCommands create(String name) {
        return new CatoCommands(name);
    }

    public CatoCommands permission(int level) {
        command.requires(source -> source.permissions().hasPermission(level));
        return this;
    }

    public CatoCommands playersArg(String name) {
        return argument(name, EntityArgument.players());
    }

    public CatoCommands intArg(String name) {
        return argument(name, IntegerArgumentType.integer(Integer.MIN_VALUE));
    }

    public CatoCommands greedyStringArg(String name) {
        return argument(name, StringArgumentType.greedyString());
    }

    private CatoCommands argument(String name, ArgumentType<?> type) {
        arguments.add(Commands.argument(name, type));
        return this;
    }

    public CatoCommands executes(Executor executor) {
        arguments.get(arguments.size() - 1).executes(context -> {
            executor.run(context.getSource(), EntityArgument.getPlayers(context, arguments.get(0).name),
                    context.getArgument(arguments.get(1).name, Integer.class), context.getArgument(arguments.get(2).name, String.class));
            return 1;
        });
        return this;
    }

    public void register() {
        for (int i = arguments.size() - 1; i > 0; i--) arguments.get(i - 1).then(arguments.get(i));
        MinecraftServer.CURRENT.commands.register(command.then(arguments.get(0)));
    }
}

// Stand-in for CatoAPI's command builder: players, int and greedy string arguments under a literal on a Brigadier dispatcher.
package me.telnero.catoapi.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CatoCommands<S, P> {
    public interface Executor<S, P> {
        void run(S source, P players, Integer number, String text);
    }

    public interface Players<S, P> {
        P get(CommandContext<S> context, String name) throws CommandSyntaxException;
    }

    private final ArgumentBuilder<S> command;
    private final List<ArgumentBuilder<S>> arguments = new ArrayList<>();
    private final IntFunction<Predicate<S>> permission;
    private final ArgumentType<?> playersType;
    private final Players<S, P> players;
    private final CommandDispatcher<S> dispatcher;

    public CatoCommands(String name, IntFunction<Predicate<S>> permission, ArgumentType<?> playersType, Players<S, P> players, CommandDispatcher<S> dispatcher) {
        this.command = new ArgumentBuilder<>(name, null);
        this.permission = permission;
        this.playersType = playersType;
        this.players = players;
        this.dispatcher = dispatcher;
    }

    public static CatoCommands<CommandSourceStack, Collection<ServerPlayer>> create(String name) {
        return new CatoCommands<>(name, level -> source -> source.permissions().hasPermission(level),
                EntityArgument.players(), EntityArgument::getPlayers, MinecraftServer.CURRENT.commands);
    }

    public CatoCommands<S, P> permission(int level) {
        command.requires(permission.apply(level));
        return this;
    }

    public CatoCommands<S, P> playersArg(String name) {
        return argument(name, playersType);
    }

    public CatoCommands<S, P> intArg(String name) {
        return argument(name, IntegerArgumentType.integer(Integer.MIN_VALUE));
    }

    public CatoCommands<S, P> greedyStringArg(String name) {
        return argument(name, StringArgumentType.greedyString());
    }

    private CatoCommands<S, P> argument(String name, ArgumentType<?> type) {
        arguments.add(new ArgumentBuilder<>(name, type));
        return this;
    }

    public CatoCommands<S, P> executes(Executor<S, P> executor) {
        arguments.get(arguments.size() - 1).executes(context -> {
            executor.run(context.getSource(), players.get(context, arguments.get(0).name),
                    context.getArgument(arguments.get(1).name, Integer.class), context.getArgument(arguments.get(2).name, String.class));
            return 1;
        });
        return this;
    }

    public void register() {
        for (int i = arguments.size() - 1; i > 0; i--) arguments.get(i - 1).then(arguments.get(i));
        dispatcher.register(command.then(arguments.get(0)));
    }
}

// Stand-in for CatoAPI's spigot command builder: players, int and greedy string arguments on the server's dispatcher.
package me.telnero.catoapi.spigot.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CatoCommands {
    public interface Executor {
        void run(CommandSender source, Collection players, Integer number, String text);
    }

    private final ArgumentBuilder<CommandSender> command;
    private final List<ArgumentBuilder<CommandSender>> arguments = new ArrayList<>();

    private CatoCommands(String name) {
        command = new ArgumentBuilder<>(name, null);
    }

    public static CatoCommands create(String name) {
        return new CatoCommands(name);
    }

    public CatoCommands permission(int level) {
        command.requires(sender -> level < 2 || sender.isOp());
        return this;
    }

    public CatoCommands playersArg(String name) {
        return argument(name, reader -> {
            String selector = reader.readUnquotedString();
            List<Player> players = new ArrayList<>(Bukkit.getServer().getOnlinePlayers());
            if (!selector.equals("@a")) players.removeIf(player -> !player.getName().equals(selector));
            if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
            return players;
        });
    }

    public CatoCommands intArg(String name) {
        return argument(name, IntegerArgumentType.integer(Integer.MIN_VALUE));
    }

    public CatoCommands greedyStringArg(String name) {
        return argument(name, StringArgumentType.greedyString());
    }

    private CatoCommands argument(String name, ArgumentType<?> type) {
        arguments.add(new ArgumentBuilder<>(name, type));
        return this;
    }

    public CatoCommands executes(Executor executor) {
        arguments.get(arguments.size() - 1).executes(context -> {
            executor.run(context.getSource(), context.getArgument(arguments.get(0).name, Collection.class),
                    context.getArgument(arguments.get(1).name, Integer.class), context.getArgument(arguments.get(2).name, String.class));
            return 1;
        });
        return this;
    }

    public void register() {
        for (int i = arguments.size() - 1; i > 0; i--) arguments.get(i - 1).then(arguments.get(i));
        Bukkit.getServer().commands.register(command.then(arguments.get(0)));
    }
}

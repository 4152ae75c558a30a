// Stand-in for CatoAPI's spigot command builder: the common builder on the Bukkit server's dispatcher; level 2 is op.
package me.telnero.catoapi.spigot.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CatoCommands {
    public static me.telnero.catoapi.command.CatoCommands<CommandSender, Collection> create(String name) {
        return new me.telnero.catoapi.command.CatoCommands<>(name, level -> sender -> level < 2 || sender.isOp(),
                reader -> reader.readUnquotedString(), (context, argument) -> {
                    // @a or a player's name
                    String selector = context.getArgument(argument, String.class);
                    List<Player> players = new ArrayList<>(Bukkit.getServer().getOnlinePlayers());
                    if (!selector.equals("@a")) players.removeIf(player -> !player.getName().equals(selector));
                    if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
                    return players;
                }, Bukkit.getServer().commands);
    }
}

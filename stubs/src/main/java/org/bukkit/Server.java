// Stand-in for a Bukkit server: Steve (op) and Alex online, the messenger and the command dispatcher.
package org.bukkit;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public class Server {
    private final Messenger messenger = new Messenger();
    private final List<Player> players = List.of(new Player("Steve", true), new Player("Alex", false));
    public final CommandDispatcher<CommandSender> commands = new CommandDispatcher<>();

    public Server() {
        Bukkit.server = this;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    // Enables the plugin that plugin.yml names, unless a plugin it depends on is missing.
    public boolean loadPlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        // Any listed dependency counts as missing, whereas Bukkit fails only for those that are
        // not installed. Properties reads only one-line "key: value" pairs, so a YAML block list
        // of dependencies is not seen.
        String depend = description.getProperty("depend", "[]").replaceAll("[\\[\\] ]", "");
        if (!depend.isEmpty()) {
            System.out.println("Could not load plugin " + description.getProperty("name") + ": Unknown/missing dependency plugins: [" + depend + "]");
            return false;
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"), true, Thread.currentThread().getContextClassLoader())
                .getConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.getProperty("name") + " " + description.getProperty("version"));
        return true;
    }

    // A line typed by Steve, or by Alex when it starts with "Alex: ".
    public void chat(String line) {
        Player player = players.get(line.startsWith("Alex: ") ? 1 : 0);
        String text = player == players.get(1) ? line.substring(6) : line;
        if (!text.startsWith("/")) {
            players.forEach(p -> p.sendMessage("<" + player.getName() + "> " + text));
            return;
        }
        try {
            commands.execute(text.substring(1), player);
        } catch (CommandSyntaxException e) {
            player.sendMessage("§c" + e.getMessage());
        }
    }
}

// Stand-in for Bukkit's JavaPlugin: a plugin of the one running server.
package org.bukkit.plugin.java;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private static final Map<URL, JavaPlugin> BY_JAR = new HashMap<>();

    protected JavaPlugin() {
        BY_JAR.put(jarOf(getClass()), this);
    }

    public static JavaPlugin getProvidingPlugin(Class<?> type) {
        // Gives null for a class outside any plugin jar, where Bukkit throws
        // IllegalArgumentException.
        return BY_JAR.get(jarOf(type));
    }

    private static URL jarOf(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}

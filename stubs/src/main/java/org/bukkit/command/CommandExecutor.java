// Stand-in for Bukkit's CommandExecutor: only the type, which the plugin names and never calls.
package org.bukkit.command;

public interface CommandExecutor {
}

// Stand-in for the game's CommandSourceStack: the player who typed the command.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    public final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    /**
     * The flag is ignored here, while the game also tells the other ops and logs the message.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        player.sendSystemMessage(message.get());
    }

    public PermissionSet permissions() {
        return level -> player.permissionLevel >= level;
    }

    public interface PermissionSet {
        boolean hasPermission(int level);
    }
}

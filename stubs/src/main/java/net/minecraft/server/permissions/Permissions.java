// Stand-in for the game's permission levels.
package net.minecraft.server.permissions;

public class Permissions {
    public static final int COMMANDS_ADMIN = 3;
}

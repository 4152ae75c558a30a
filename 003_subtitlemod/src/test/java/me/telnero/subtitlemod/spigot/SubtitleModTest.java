/*
 * Loads the plugin through the server, runs /subtitle as Steve and as non-op Alex, and compares
 * everything printed.
 */
package me.telnero.subtitlemod.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class SubtitleModTest {

    @Test
    void subtitleCommandSendsPluginMessageToEachPlayerAndRefusesNonOp() throws Exception {
        Server server = new Server();
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            // Loading inside the capture puts the enable line at the top of the expected output.
            server.loadPlugin();
            server.chat("/subtitle @a 5 Hello");
            server.chat("Alex: /subtitle @a 5 hi");
        } finally {
            System.setOut(console);
        }
        // Each §x followed by six §-prefixed digits is one hex colour, so 2CB67D becomes
        // §x§2§C§B§6§7§D; the error to Alex is red, §c.
        assertEquals("""
                Enabled SubtitleMod 1.0
                [plugin message to Steve on subtitlemod:network] 00 00 00 05 05 48 65 6c 6c 6f
                [plugin message to Alex on subtitlemod:network] 00 00 00 05 05 48 65 6c 6c 6f
                [to Steve] §x§2§C§B§6§7§DSubtitle sent to §x§F§F§F§F§F§E2 §x§2§C§B§6§7§Dplayer/s with the message \
                §x§F§F§F§F§F§EHello §x§2§C§B§6§7§Dfor §x§F§F§F§F§F§E5 §x§2§C§B§6§7§Dseconds.
                [to Alex] §cUnknown or incomplete command, see below for error
                """, out.toString(StandardCharsets.UTF_8));
    }
}

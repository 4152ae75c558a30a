/*
 * Checks the bytes the static SubtitleMod.sendPacket writes for one player: seconds, then a VarInt
 * length and UTF-8 text.
 */
package me.telnero.subtitleMod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class SubtitleModTest {

    @Test
    void sendPacketWritesSecondsThenUtf8ByteLengthAsVarInt() {
        Server server = new Server();
        // The static instance is set by hand, as no server loads the plugin here, and the same
        // object registers the channel.
        SubtitleMod.instance = new SubtitleMod();
        server.getMessenger().registerOutgoingPluginChannel(SubtitleMod.instance, SubtitleMod.CHANNEL);

        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            // 127 ASCII bytes and a two-byte "é": 129 bytes, a two-byte VarInt.
            SubtitleMod.sendPacket(server.getOnlinePlayers().get(1), 300, "a".repeat(127) + "é");
        } finally {
            System.setOut(console);
        }
        // 300 is 00 00 01 2c; 129 bytes take two VarInt bytes, 0x81 then 0x01, and é is c3 a9.
        assertEquals("[plugin message to Alex on subtitlemod:network] 00 00 01 2c 81 01 " + "61 ".repeat(127) + "c3 a9",
                out.toString(StandardCharsets.UTF_8).trim());
    }
}

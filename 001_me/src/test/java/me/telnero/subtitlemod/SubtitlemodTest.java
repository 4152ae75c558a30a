/*
 * Runs the mod on the Fabric side in one game started before all tests, so the tests share its
 * state, ClientConfig.INSTANCE and SubtitleRender.currentMessage. Console output is captured for
 * each chat line, and game.hud() gives the HUD's draw calls as strings.
 */
package me.telnero.subtitlemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import me.telnero.subtitlemod.Client.ClientConfig;
import me.telnero.subtitlemod.Client.SubtitlePosition;
import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The mod as Fabric loads it, in the game-client stand-in.
class SubtitlemodTest {
    @TempDir
    static Path gameDir;
    static Main game;

    @BeforeAll
    static void start() throws Exception {
        Minecraft.getInstance().gameDirectory = gameDir.toFile();
        game = new Main("fabric");
    }

    /**
     * Captures only this line's console output; the finally restores the console even when the
     * command throws.
     */
    static String chat(String line) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            game.chat(line);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void subtitleCommandSendsPacketToEachPlayerAndTellsSenderButRefusesNonOp() {
        // Each payload is seconds 5 as four bytes, then the length 05 and the bytes of Hello.
        assertEquals("""
                [packet to Steve on subtitlemod:network] 00 00 00 05 05 48 65 6c 6c 6f
                [packet to Alex on subtitlemod:network] 00 00 00 05 05 48 65 6c 6c 6f
                [to Steve] {#2CB67D}Subtitle sent to {#FFFFFE}2 {#2CB67D}player/s with the message {#FFFFFE}Hello \
                {#2CB67D}for {#FFFFFE}5 {#2CB67D}seconds.
                """, chat("/subtitle @a 5 Hello"));
        assertEquals("Hello", SubtitleRender.currentMessage);
        // Lines starting with Alex: run as Alex, who is not op, so the dispatcher hides the
        // command from him.
        assertEquals("[to Alex] Unknown or incomplete command, see below for error\n", chat("Alex: /subtitle @a 5 hi"));

        // CommonClass registers the same packet on its own.
        Minecraft.getInstance().packetHandlers.clear();
        CommonClass.init();
        chat("/subtitle @a 5 Again");
        // The new message shows that the handler CommonClass.init registered again is the one that
        // received the packet.
        assertEquals("Again", SubtitleRender.currentMessage);
    }

    @Test
    void hudDrawsBoxAndColouredLinesWhereConfiguredUntilTimeHasPassed() {
        chat("/subtitle @a 5 Hello;&cWorld");
        assertEquals(List.of("fill 195 117 231 140 #4D000000",
                "push", "scale 1.0", "text 198 120 Hello #FFFFFFFF", "pop",
                "push", "scale 1.0", "text 198 129 {#FF5555}World #FFFFFFFF", "pop"), game.hud());

        ClientConfig config = ClientConfig.INSTANCE;
        config.position = SubtitlePosition.TOP_RIGHT;
        config.textScale = 2;
        config.textCentered = true;
        try {
            // Text positions are before the 2.0 scale: 132,51 lands at 264,102 on screen, inside
            // the box at 261,100.
            assertEquals(List.of("fill 261 100 327 141 #4D000000",
                    "push", "scale 2.0", "text 132 51 Hello #FFFFFFFF", "pop",
                    "push", "scale 2.0", "text 132 60 {#FF5555}World #FFFFFFFF", "pop"), game.hud());
        } finally {
            // Restores the defaults, as the shared config would otherwise reach the other test.
            config.position = SubtitlePosition.HOTBAR;
            config.textScale = 1;
            config.textCentered = false;
        }

        chat("/subtitle @a 0 Gone");
        // A time of 0 seconds leaves nothing to draw.
        assertEquals(List.of(), game.hud());
    }
}

/*
 * Starts the game as NeoForge over a config file written in advance and reads the text of the
 * mod's config screen.
 */
package me.telnero.subtitlemod.neoforge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SubtitlemodNeoForgeTest {

    // AutoConfig's file holds a cornerCut that only the screen registered in client setup shows.
    @Test
    void clientSetupRegistersTheAutoConfigScreen(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/ClientConfig.json"), "{\"cornerCut\": 7}");
        Minecraft.getInstance().gameDirectory = gameDir.toFile();
        Main game = new Main("neoforge");
        // AutoConfigClient draws fields from y 10, 12 px apart, so y 94 = 10 + 7 × 12 is the
        // eighth field.
        assertTrue(game.configScreen().contains("text 10 94 cornerCut: 7 #FFFFFFFF"));
    }
}

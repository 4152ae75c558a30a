/*
 * Checks ClientConfig from outside: how its background colour text becomes an ARGB int, and that
 * its file is read when the game starts and rewritten when the client command sets a field.
 */
package me.telnero.subtitlemod.Client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientConfigTest {

    @Test
    void backgroundColorIsReadAsRgbOrArgbAndFallsBackOnBadText() {
        ClientConfig config = new ClientConfig();
        config.backgroundColor = "#FF0000";
        // Six hex digits are RGB and get alpha FF in front; eight digits are kept as ARGB.
        assertEquals(0xFFFF0000, config.getParsedBackgroundColor());
        config.backgroundColor = "80FF0000";
        assertEquals(0x80FF0000, config.getParsedBackgroundColor());
        config.backgroundColor = "nothex";
        // Text that is not hex falls back to 0x4D000000, which is black with alpha 0x4D.
        assertEquals(0x4D000000, config.getParsedBackgroundColor());
    }

    @Test
    void configFileIsReadAtStartAndClientCommandSavesAField(@TempDir Path gameDir) throws Exception {
        Path file = gameDir.resolve("config/subtitlemod.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"position\": \"CENTER\", \"innerPadding\": 5}");
        // Set before Main is built, since the file is expected to be read while the game starts.
        Minecraft.getInstance().gameDirectory = gameDir.toFile();
        Main game = new Main("fabric");
        assertEquals(SubtitlePosition.CENTER, ClientConfig.INSTANCE.position);
        assertEquals(5, ClientConfig.INSTANCE.innerPadding);

        game.chat("/subtitlemod position TOP_RIGHT");
        assertEquals(SubtitlePosition.TOP_RIGHT, ClientConfig.INSTANCE.position);
        assertTrue(Files.readString(file).contains("\"position\": \"TOP_RIGHT\""));
    }
}

// Stand-in for the game client: a 427x240 GUI-scaled window, a font of 6 px a character, and what the loaders register on it.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public File gameDirectory = new File(".");
    public final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    public final Map<String, Consumer<byte[]>> packetHandlers = new HashMap<>();
    public final List<Consumer<GuiGraphicsExtractor>> hudLayers = new ArrayList<>();
    public final Map<String, UnaryOperator<Screen>> configScreens = new HashMap<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return new Window();
    }

    public static class Window {
        /**
         * The size is fixed here, while the game works it out from the window's size and the GUI
         * scale.
         */
        public int getGuiScaledWidth() {
            return 427;
        }

        public int getGuiScaledHeight() {
            return 240;
        }
    }

    public static class Font {
        /**
         * The game's font adds up each glyph's own width instead.
         */
        public int width(String text) {
            return text.length() * 6;
        }
    }
}

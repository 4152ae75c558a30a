// Stand-in for the game client's main and its mod loader: loads the mod as Fabric or NeoForge does, then types standard input as chat.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public class Main {
    private final Minecraft minecraft = Minecraft.getInstance();
    private final List<ServerPlayer> players = MinecraftServer.CURRENT.players;
    private final String modId;

    /**
     * The game's main starts the client window. This one reads standard input instead: for
     * ":config" it prints the config screen's recorded calls, for any other line it sends the line
     * as chat, and in both cases it then prints the HUD's calls.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        Main game = new Main(args[Arrays.asList(args).indexOf("--loader") + 1]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.equals(":config")) game.chat(line);
            (line.equals(":config") ? game.configScreen() : game.hud()).forEach(call -> System.out.println("  " + call));
        }
    }

    public Main(String loader) throws Exception {
        ClassLoader classes = Thread.currentThread().getContextClassLoader();
        if (loader.equals("fabric")) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(classes.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            modId = mod.get("id").getAsString();
            for (String side : List.of("main", "client")) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    Object instance = Class.forName(entrypoint.getAsString(), true, classes).getConstructor().newInstance();
                    // Each entrypoint is called by the interface it implements, whichever list it
                    // sits in, whereas Fabric checks it against the key it is listed under.
                    if (instance instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) instance).onInitializeClient();
                }
            }
            return;
        }
        // NeoForge: the @Mod class for the toml's modId, found in the folder that holds the toml, then client setup.
        URL toml = classes.getResource("META-INF/neoforge.mods.toml");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId = id.find() ? id.group(1) : null;
        ModLoadingContext.get().activeModId = modId;
        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, classes);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                    Constructor<?> constructor = type.getConstructors()[0];
                    // Only a constructor with no parameters or with the mod bus alone is served;
                    // NeoForge can also pass a ModContainer and a Dist.
                    constructor.newInstance(constructor.getParameterCount() == 1 ? new Object[] {modBus} : new Object[0]);
                }
            }
        }
        modBus.post(new FMLClientSetupEvent());
    }

    // A line of Steve's chat, or Alex's when it starts with "Alex: "; a command goes to the client's commands first.
    public void chat(String line) {
        ServerPlayer player = players.get(line.startsWith("Alex: ") ? 1 : 0);
        String text = line.substring(player == players.get(0) ? 0 : 6);
        if (text.isEmpty()) return;
        if (!text.startsWith("/")) {
            players.forEach(p -> p.sendSystemMessage(Component.literal("<" + player.name + "> " + text)));
            return;
        }
        boolean client = player == players.get(0) && minecraft.clientCommands.hasCommand(text.substring(1).split(" ")[0]);
        try {
            (client ? minecraft.clientCommands : MinecraftServer.CURRENT.commands).execute(text.substring(1), new CommandSourceStack(player));
        } catch (CommandSyntaxException e) {
            player.sendSystemMessage(Component.literal(e.getMessage()));
        }
    }

    public List<String> hud() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.hudLayers.forEach(layer -> layer.accept(graphics));
        return graphics.calls;
    }

    public List<String> configScreen() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.configScreens.get(modId).apply(null).render(graphics, 0, 0, 0);
        return graphics.calls;
    }
}

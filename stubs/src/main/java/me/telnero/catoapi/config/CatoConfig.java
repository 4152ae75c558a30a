// Stand-in for CatoAPI's config: @ConfigField fields kept as JSON with Gson, a command that sets them, a config screen.
package me.telnero.catoapi.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import me.shedaniel.autoconfig.AutoConfigClient;
import me.telnero.catoapi.config.annotation.ConfigField;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public abstract class CatoConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final transient String path;

    protected CatoConfig(String path) {
        this.path = path;
    }

    // Reads the file, or writes it with the defaults when it is missing, then registers the command.
    public void init() {
        Path file = Minecraft.getInstance().gameDirectory.toPath().resolve(path);
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                CatoConfig loaded = GSON.fromJson(reader, getClass());
                for (Field field : fields()) field.set(this, field.get(loaded));
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } else {
            save();
        }
        ArgumentBuilder<CommandSourceStack> command = Commands.literal(getCommandName());
        for (Field field : fields()) {
            command.then(Commands.literal(field.getName()).then(Commands.argument("value", StringArgumentType.greedyString()).executes(context -> {
                set(field, StringArgumentType.getString(context, "value"));
                context.getSource().sendSuccess(() -> Component.literal(field.getName() + " set to " + StringArgumentType.getString(context, "value")), false);
                return 1;
            })));
        }
        (isClientCommand() ? Minecraft.getInstance().clientCommands : MinecraftServer.CURRENT.commands).register(command);
    }

    public void registerScreen(String modId) {
        if (hasConfigScreen()) Minecraft.getInstance().configScreens.put(modId, parent -> AutoConfigClient.fieldsScreen(this));
    }

    protected abstract String getCommandName();

    protected boolean isClientCommand() {
        return false;
    }

    protected boolean hasConfigScreen() {
        return false;
    }

    private Field[] fields() {
        return Arrays.stream(getClass().getFields()).filter(field -> field.isAnnotationPresent(ConfigField.class)).toArray(Field[]::new);
    }

    private void set(Field field, String value) throws CommandSyntaxException {
        try {
            Object parsed = field.getType() == String.class ? value : GSON.fromJson(value, field.getType());
            if (parsed == null) throw new JsonParseException(value);
            field.set(this, parsed);
        } catch (JsonParseException | IllegalAccessException e) {
            throw new CommandSyntaxException("Invalid value for " + field.getName() + ": " + value);
        }
        save();
    }

    private void save() {
        try {
            Path file = Minecraft.getInstance().gameDirectory.toPath().resolve(path);
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

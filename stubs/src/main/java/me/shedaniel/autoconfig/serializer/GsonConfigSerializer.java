// Stand-in for Cloth Config's Gson serializer: config/<class name>.json, or the class's defaults when it is missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class GsonConfigSerializer<T> {
    private final Class<T> type;

    public GsonConfigSerializer(Class<T> type) {
        this.type = type;
    }

    public T deserialize() throws IOException, ReflectiveOperationException {
        // File named from the class here; Cloth Config uses the @Config name.
        Path file = Minecraft.getInstance().gameDirectory.toPath().resolve("config/" + type.getSimpleName() + ".json");
        if (!Files.exists(file)) return type.getConstructor().newInstance();
        try (Reader reader = Files.newBufferedReader(file)) {
            return new Gson().fromJson(reader, type);
        }
    }
}

// Stand-in for Cloth Config's AutoConfig: each registered config class loaded through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.client.gui.screens.Screen;

public class AutoConfig {
    static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    /**
     * Returns nothing here; Cloth Config's register returns a ConfigHolder.
     */
    public static <T> void register(Class<T> type, Function<Class<T>, GsonConfigSerializer<T>> serializer) {
        try {
            CONFIGS.put(type, serializer.apply(type).deserialize());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) {
        return AutoConfigClient.getConfigScreen(type, parent);
    }
}

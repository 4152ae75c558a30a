// Stand-in for Cloth Config's config screens: a plain screen that draws each field of a config and its value.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfigClient {
    public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) {
        // The parent is ignored here; Cloth Config's screen goes back to it on close.
        return () -> fieldsScreen(AutoConfig.CONFIGS.get(type));
    }

    public static Screen fieldsScreen(Object config) {
        return new Screen(Component.literal(config.getClass().getSimpleName())) {
            @Override
            public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
                int y = 10;
                for (Field field : config.getClass().getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    try {
                        graphics.drawString(Minecraft.getInstance().font, Component.literal(field.getName() + ": " + field.get(config)), 10, y, 0xFFFFFFFF);
                        y += 12;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
    }
}

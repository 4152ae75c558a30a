// Stand-in for NeoForge's ModLoadingContext: a config screen factory of the mod being loaded goes to the mod list.
package net.neoforged.fml;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> extension) {
        if (type == IConfigScreenFactory.class) {
            Minecraft.getInstance().configScreens.put(activeModId, parent -> ((IConfigScreenFactory) extension.get()).createScreen(Minecraft.getInstance(), parent));
        }
    }
}

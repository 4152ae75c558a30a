/*
 * On client setup, registers ClientConfig with AutoConfig using a Gson serializer, then provides
 * an AutoConfig-built screen as the mod's NeoForge config screen. The registration must run first
 * because the screen factory looks up the registered ClientConfig.
 */
package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.Client.ClientConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.AutoConfigClient;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class SubtitleModClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);

        // The supplier yields a factory that receives the parent screen and builds a new config
        // screen each time it is called.
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class,
                () -> (mc, parent) -> AutoConfigClient.getConfigScreen(ClientConfig.class, parent)
                        .get());
    }
}

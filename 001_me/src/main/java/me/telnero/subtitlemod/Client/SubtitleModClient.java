/*
 * Registers the client config with AutoConfig when the Fabric client starts, saving it as JSON
 * through Gson.
 */
package me.telnero.subtitlemod.client;

import me.telnero.subtitlemod.Client.ClientConfig;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

public class SubtitleModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Must run before any AutoConfig lookup of ClientConfig.
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);
    }
}

/*
 * Client-side Fabric entry point whose client initialization hook does no work when called.
 */
package me.telnero.subtitlemod.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class SubtitlemodFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

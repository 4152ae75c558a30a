package me.telnero.subtitlemod.fabric;

import me.telnero.subtitlemod.Subtitlemod;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric entry point; all shared setup runs through Subtitlemod.init, so loader-specific startup
 * belongs here.
 */
public final class SubtitlemodFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // This method is invoked by the Fabric mod loader when it is ready
        // to load your mod. You can access Fabric and Common code in this
        // project.

        // Use Fabric to bootstrap the Common mod.
        Subtitlemod.init();
    }
}

/*
 * NeoForge entry point: registers SubtitleModClient on the mod event bus, then runs the shared
 * setup.
 */
package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.Subtitlemod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(Subtitlemod.MOD_ID)
public final class SubtitlemodNeoForge {
    public SubtitlemodNeoForge(IEventBus modEventBus) {
        modEventBus.register(SubtitleModClient.class);
        Subtitlemod.init();
    }
}

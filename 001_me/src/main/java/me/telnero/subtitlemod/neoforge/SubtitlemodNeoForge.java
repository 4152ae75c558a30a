package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.Subtitlemod;

import net.neoforged.fml.common.Mod;

@Mod(Subtitlemod.MOD_ID)
public final class SubtitlemodNeoForge {
    public SubtitlemodNeoForge() {
        Subtitlemod.init();
    }
}

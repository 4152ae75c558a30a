/*
 * Shared constants: mod id, display name, a logger named by MOD_NAME, and a network channel
 * location.
 */
package me.telnero.subtitlemod;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "subtitlemod";
    public static final String MOD_NAME = "SubtitleMod";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    /**
     * Combines namespace and path into subtitlemod:network.
     */
    public static final ResourceLocation CHANNEL = ResourceLocation.fromNamespaceAndPath(MOD_ID, "network");
}

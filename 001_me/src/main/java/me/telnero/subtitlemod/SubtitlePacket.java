/*
 * Carries a subtitle and its duration in seconds to clients, where the handler replaces any
 * showing subtitle and sets its expiry deadline.
 */
package me.telnero.subtitlemod;

import java.util.concurrent.TimeUnit;

import me.telnero.catoapi.network.PacketContext;
import me.telnero.catoapi.network.PacketTarget;
import me.telnero.catoapi.network.annotation.CatoPacket;
import me.telnero.catoapi.network.annotation.PacketHandler;
import me.telnero.subtitlemod.Client.SubtitleRender;

@CatoPacket(id = "subtitlemod:network", target = PacketTarget.CLIENT)
public record SubtitlePacket(int seconds, String message) {

    @PacketHandler(target = PacketTarget.CLIENT)
    public static void handle(SubtitlePacket packet, PacketContext context) {
        if(context.isClient()){
            // The deadline is counted from arrival on this client, in nanoseconds to match the
            // renderer's check.
            SubtitleRender.endTime = System.nanoTime() + TimeUnit.SECONDS.toNanos(packet.seconds);
            SubtitleRender.currentMessage = packet.message;
        }
    }
}

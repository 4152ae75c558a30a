// Stand-in for CatoAPI's @CatoPacket: a packet record's channel and target side.
package me.telnero.catoapi.network.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.telnero.catoapi.network.PacketTarget;

@Retention(RetentionPolicy.RUNTIME)
public @interface CatoPacket {
    String id();

    PacketTarget target();
}

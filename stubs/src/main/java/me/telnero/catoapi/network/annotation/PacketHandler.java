// Stand-in for CatoAPI's @PacketHandler: the static method that handles a packet record.
package me.telnero.catoapi.network.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.telnero.catoapi.network.PacketTarget;

@Retention(RetentionPolicy.RUNTIME)
public @interface PacketHandler {
    PacketTarget target();
}

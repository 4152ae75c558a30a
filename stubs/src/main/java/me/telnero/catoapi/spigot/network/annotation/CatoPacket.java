// Stand-in for CatoAPI's spigot @CatoPacket: the plugin channel a packet record travels on.
package me.telnero.catoapi.spigot.network.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CatoPacket {
    String id();
}

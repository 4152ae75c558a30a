/*
 * Registers SubtitlePacket with CatoNetwork when init is called.
 */
package me.telnero.subtitlemod;

import me.telnero.catoapi.network.CatoNetwork;

public class CommonClass {
	public static void init() {
		CatoNetwork.register(SubtitlePacket.class);
	}


}

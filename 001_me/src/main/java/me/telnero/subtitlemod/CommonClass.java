package me.telnero.subtitlemod;

import commonnetwork.api.Network;

public class CommonClass {
	public static void init() {
		// Registers the subtitle packet once so both sides know its type and codec.
		Network.registerPacket(SubtitlePacket.type(), SubtitlePacket.class, SubtitlePacket.STREAM_CODEC, SubtitlePacket::handle);
	}


}

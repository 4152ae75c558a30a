// Stand-in for CatoAPI's PacketContext: which side handles the packet.
package me.telnero.catoapi.network;

public record PacketContext(boolean isClient) {
}

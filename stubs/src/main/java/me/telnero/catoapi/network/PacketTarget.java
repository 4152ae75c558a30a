// Stand-in for CatoAPI's PacketTarget: the side a packet travels to.
package me.telnero.catoapi.network;

public enum PacketTarget {
    CLIENT
}

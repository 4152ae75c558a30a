// Stand-in for Common Network: a packet sent to one client goes through CatoAPI's encoding to the player's connection.
package commonnetwork.api;

import java.util.List;

import me.telnero.catoapi.network.CatoNetwork;

import net.minecraft.server.level.ServerPlayer;

public class Network {
    public static Network getNetworkHandler() {
        return new Network();
    }

    public void sendToClient(Record packet, ServerPlayer player) {
        CatoNetwork.sendToAllPlayers(List.of(player), packet);
    }
}

// Stand-in for CatoAPI's network: a packet record's fields in order, int as 4 bytes big-endian, String as VarInt UTF-8 length then bytes.
package me.telnero.catoapi.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

import me.telnero.catoapi.env.CatoEnv;
import me.telnero.catoapi.network.annotation.CatoPacket;
import me.telnero.catoapi.network.annotation.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class CatoNetwork {
    // A packet for the client is decoded there and handed to its @PacketHandler method.
    public static void register(Class<? extends Record> type) {
        CatoPacket packet = type.getAnnotation(CatoPacket.class);
        Method handler = Arrays.stream(type.getMethods()).filter(method -> method.isAnnotationPresent(PacketHandler.class)).findFirst().orElseThrow();
        if (packet.target() == PacketTarget.CLIENT && CatoEnv.isClient()) {
            Minecraft.getInstance().packetHandlers.put(packet.id(), payload -> {
                try {
                    handler.invoke(null, decode(type, payload), new PacketContext(true));
                } catch (IOException | ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public static void sendToAllPlayers(Collection<ServerPlayer> players, Record packet) {
        byte[] payload = encode(packet);
        String channel = packet.getClass().getAnnotation(CatoPacket.class).id();
        players.forEach(player -> player.send(channel, payload));
    }

    private static Record decode(Class<? extends Record> type, byte[] payload) throws IOException, ReflectiveOperationException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(payload));
        RecordComponent[] components = type.getRecordComponents();
        Object[] values = new Object[components.length];
        for (int i = 0; i < components.length; i++) {
            if (components[i].getType() == int.class) {
                values[i] = in.readInt();
            } else {
                int length = 0;
                for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) length |= ((b = in.readByte()) & 127) << shift;
                values[i] = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            }
        }
        return type.getDeclaredConstructor(Arrays.stream(components).map(RecordComponent::getType).toArray(Class[]::new)).newInstance(values);
    }

    public static byte[] encode(Record packet) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (RecordComponent component : packet.getClass().getRecordComponents()) {
                Object value = component.getAccessor().invoke(packet);
                if (value instanceof Integer number) {
                    out.writeInt(number);
                } else {
                    byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
                    int length = text.length;
                    for (; (length & -128) != 0; length >>>= 7) out.writeByte(length & 127 | 128);
                    out.writeByte(length);
                    out.write(text);
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}

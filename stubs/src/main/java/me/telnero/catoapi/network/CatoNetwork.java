// Stand-in for CatoAPI's network: a packet record's fields in order, int as 4 bytes big-endian, String as VarInt UTF-8 length then bytes.
package me.telnero.catoapi.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.RecordComponent;
import java.nio.charset.StandardCharsets;

public class CatoNetwork {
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

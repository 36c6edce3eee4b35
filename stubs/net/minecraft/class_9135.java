// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): var-int and length-limited UTF-8 string codecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public final class class_9135 {
    public static final class_9139<ByteBuf, Integer> field_48550 = new class_9139<>() {
        public Integer decode(ByteBuf buf) { return readVarInt(buf); }
        public void encode(ByteBuf buf, Integer value) { writeVarInt(buf, value); }
    };

    public static class_9139<ByteBuf, String> method_56364(int max) {
        return new class_9139<>() {
            public String decode(ByteBuf buf) {
                int length = readVarInt(buf);
                // Throws IllegalStateException here, where Minecraft throws netty's
                // DecoderException.
                if (length < 0 || length > max * 3 || length > buf.readableBytes()) throw new IllegalStateException("Bad string length " + length);
                byte[] bytes = new byte[length];
                buf.readBytes(bytes);
                String s = new String(bytes, StandardCharsets.UTF_8);
                if (s.length() > max) throw new IllegalStateException("String longer than " + max + ": " + s.length());
                return s;
            }

            // Writes strings of any length, while Minecraft's codec throws when the string exceeds
            // the maximum or its bytes exceed three times it.
            public void encode(ByteBuf buf, String value) {
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                writeVarInt(buf, bytes.length);
                buf.writeBytes(bytes);
            }
        };
    }

    static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) { buf.writeByte(value & 0x7F | 0x80); value >>>= 7; }
        buf.writeByte(value);
    }
}

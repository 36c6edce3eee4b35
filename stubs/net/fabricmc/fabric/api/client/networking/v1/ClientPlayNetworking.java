// Stand-in for Fabric API's ClientPlayNetworking: send() loops a payload through its codec to the server receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<ByteBuf, class_8710> codec = (class_9139<ByteBuf, class_8710>) PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Unregistered payload " + payload.method_56479().id());
        class_3222 player = class_310.method_1551().serverPlayer();
        if (player == null) throw new IllegalStateException("Cannot send packets when not in game");
        class_8710 received;
        try {
            ByteBuf buf = Unpooled.buffer();
            codec.encode(buf, payload);
            received = codec.decode(buf);
        } catch (RuntimeException e) {
            return; // a payload that does not survive its codec is dropped
        }
        // Delivered at once on this thread, unlike Fabric, which sends it over the connection.
        ServerPlayNetworking.receive(received, player);
    }
}

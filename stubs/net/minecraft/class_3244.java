// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): records sent packets and applies overlay packets as the client would.
package net.minecraft;

import java.util.*;

public class class_3244 {
    private final class_3222 player;
    private final List<class_2596> sent = new ArrayList<>();

    public class_3244(class_3222 player) { this.player = player; }

    public void method_14364(class_2596 packet) {
        sent.add(packet);
        if (packet instanceof class_2620 p) player.method_37908().method_8517(p.id(), p.pos(), p.progress());
    }

    public List<class_2596> sent() { return sent; }
}

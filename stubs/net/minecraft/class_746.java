// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the client's view of its server player (same position, uuid, inventory, abilities).
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    final class_3222 server;

    public class_746(class_3222 server, class_638 world) {
        super(world, server.name);
        this.server = server;
    }

    public class_243 method_19538() { return server.method_19538(); }
    public UUID method_5667() { return server.method_5667(); }
    public int method_5628() { return server.method_5628(); }
    public class_1661 method_31548() { return server.method_31548(); }
    public class_1656 method_31549() { return server.method_31549(); }
    public boolean method_5715() { return server.method_5715(); }
    public boolean method_7325() { return server.method_7325(); }
}

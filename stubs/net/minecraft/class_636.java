// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636): menu button clicks go
// straight to the server player's open menu, then its properties are synced to the client menu.
package net.minecraft;

public class class_636 {
    public void method_2900(int syncId, int buttonId) {
        class_310 client = class_310.method_1551();
        class_3222 player = client.serverPlayer();
        class_1703 handler = player == null ? null : player.field_7512;
        if (handler == null || handler.field_7763 != syncId) return;
        handler.method_7604(player, buttonId);
        handler.syncTo(client.field_1724.field_7512);
    }
}

// Stand-in for Minecraft's InventoryScreen (intermediary class_490): drawEntity renders an entity through its renderer into the context's recording buffers.
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float offset,
            float mouseX, float mouseY, class_1309 entity) {
        // Box, size and mouse are ignored here, unlike Minecraft.
        class_897<class_1309> renderer = class_310.method_1551().getRenderer(entity);
        if (renderer != null) renderer.render(entity, entity.method_36454(), 1.0F, new class_4587(), context.vertexConsumers(), 0xF000F0);
    }
}

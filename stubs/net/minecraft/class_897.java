// Stand-in for Minecraft's EntityRenderer (intermediary class_897): an entity's texture and a render call that records instead of drawing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {}

    public abstract class_2960 method_3931(T entity);

    /**
     * Draws nothing here; Minecraft's draws the name label.
     */
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}

// Stand-in for Minecraft's SinglePartEntityModel (intermediary class_5597): an entity model whose render renders one part tree.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public abstract class_630 method_32008();

    @Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.model(matrices, color);
        method_32008().render(matrices, vertices, light, overlay, color);
    }
}

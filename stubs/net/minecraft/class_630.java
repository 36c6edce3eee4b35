// Stand-in for Minecraft's ModelPart (intermediary class_630): a named part with pivot, angles, cuboids and children; rendering records each part.
package net.minecraft;

import java.util.*;

public class class_630 {
    public final String name;
    public final List<float[]> cuboids;
    public final Map<String, class_630> children;
    public float pivotX, field_3656, field_3655, field_3654, field_3675, field_3674;

    public class_630(String name, List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.name = name; this.cuboids = cuboids; this.children = children;
        pivotX = transform.pivotX(); field_3656 = transform.pivotY(); field_3655 = transform.pivotZ();
    }

    public class_630 method_32086(String child) {
        class_630 part = children.get(child);
        if (part == null) throw new NoSuchElementException("No child part " + child + " in " + name);
        return part;
    }

    /**
     * Ignores pivot and angles and pushes no matrices, while Minecraft's ModelPart translates and
     * rotates by them before drawing.
     */
    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.part(name, color);
        for (class_630 child : children.values()) child.render(matrices, vertices, light, overlay, color);
    }
}

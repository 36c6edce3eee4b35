// Stand-in for Minecraft's ModelPartData (intermediary class_5610): a part's cuboids, pivot and named children, baked into a ModelPart.
package net.minecraft;

import java.util.*;

public class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) { this.builder = builder; this.transform = transform; }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        // Replacing a child here drops its old children, while Minecraft copies them onto the new
        // child.
        children.put(name, child);
        return child;
    }

    class_630 bake(String name) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((n, c) -> parts.put(n, c.bake(n)));
        return new class_630(name, List.copyOf(builder.cuboids), parts, transform);
    }
}

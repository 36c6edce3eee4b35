// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): receives a model render and its parts instead of vertices.
package net.minecraft;

import java.util.*;

public interface class_4588 {
    void model(class_4587 matrices, int color);
    void part(String name, int color);

    // Records "part <name> #color" per part; each model render adds a "layer" line to its owner's list.
    class Recording implements class_4588 {
        public final class_2960 texture;
        public final List<String> parts = new ArrayList<>();
        private final List<String> out;

        public Recording(class_2960 texture, List<String> out) { this.texture = texture; this.out = out; }

        @Override public void model(class_4587 m, int color) {
            out.add("layer " + texture + " " + class_332.hex(color) + " scale=" + m.scaleX() + "," + m.scaleY() + "," + m.scaleZ());
        }

        @Override public void part(String name, int color) { parts.add("part " + name + " " + class_332.hex(color)); }
    }
}

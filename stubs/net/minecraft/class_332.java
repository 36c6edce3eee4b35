// Stand-in for Minecraft's DrawContext (intermediary class_332): records every fill, text, texture, item, tooltip and entity layer as a readable line.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_332 {
    private final List<String> calls = new ArrayList<>();
    private final Map<class_1921, class_4588.Recording> buffers = new LinkedHashMap<>();
    private final class_4597 vertexConsumers = layer -> buffers.computeIfAbsent(layer, l -> new class_4588.Recording(l.texture(), calls));
    private int dx, dy;

    public List<String> calls() { return calls; }
    public class_4597 vertexConsumers() { return vertexConsumers; }
    public void translate(int x, int y) { dx += x; dy += y; }

    static String hex(int color) { return String.format("#%08X", color); }
    private String at(int x, int y) { return (x + dx) + " " + (y + dy); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + at(x1, y1) + " " + at(x2, y2) + " " + hex(color));
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        calls.add("text " + text + " " + at(x, y) + " " + hex(color));
        return x + renderer.method_1727(text);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    /**
     * Position is ignored, and the lines are only recorded, not drawn.
     */
    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        calls.add("tooltip " + lines.stream().map(class_2561::getString).collect(Collectors.joining(" | ")));
    }

    public void method_51438(class_327 renderer, class_2561 text, int x, int y) { method_51434(renderer, List.of(text), x, y); }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) calls.add("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " " + at(x, y));
    }

    public void method_52706(class_2960 id, int x, int y, int w, int h) { calls.add("gui " + id + " " + at(x, y) + " " + w + " " + h); }

    /**
     * Only the destination and the u, v offset are recorded here; the region and texture sizes are
     * dropped.
     */
    public void method_25293(class_2960 id, int x, int y, int w, int h, float u, float v, int regionW, int regionH,
            int textureW, int textureH) {
        calls.add("texture " + id + " " + at(x, y) + " " + w + " " + h + " " + u + " " + v);
    }
}

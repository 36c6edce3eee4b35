// Stand-in for Minecraft's ModelPartBuilder (intermediary class_5606): collects cuboids {u, v, x, y, z, sizeX, sizeY, sizeZ, dilation, mirrored}.
package net.minecraft;

import java.util.*;

public class class_5606 {
    final List<float[]> cuboids = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static class_5606 method_32108() { return new class_5606(); }
    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }
    public class_5606 method_32096() { mirror = true; return this; }

    public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
        cuboids.add(new float[] {u, v, x, y, z, sx, sy, sz, dilation.radius(), mirror ? 1 : 0});
        return this;
    }
}

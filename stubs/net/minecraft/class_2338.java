// Stand-in for Minecraft's BlockPos (intermediary class_2338): block coordinates (always immutable here).
package net.minecraft;

import java.util.*;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }
    public class_2338 method_10074() { return new class_2338(x, y - 1, z); }
    public class_2338 method_10062() { return this; }

    // Every position within the ranges, nearest (Manhattan) first, ties by y, x, z.
    public static Iterable<class_2338> method_25996(class_2338 c, int rx, int ry, int rz) {
        // Fresh immutable positions, unlike Minecraft, which reuses one mutable position
        // throughout.
        List<class_2338> out = new ArrayList<>();
        for (int dx = -rx; dx <= rx; dx++) for (int dy = -ry; dy <= ry; dy++) for (int dz = -rz; dz <= rz; dz++)
            out.add(new class_2338(c.x + dx, c.y + dy, c.z + dz));
        out.sort(Comparator.<class_2338>comparingInt(p -> Math.abs(p.x - c.x) + Math.abs(p.y - c.y) + Math.abs(p.z - c.z))
                .thenComparingInt(p -> p.y).thenComparingInt(p -> p.x).thenComparingInt(p -> p.z));
        return out;
    }
}

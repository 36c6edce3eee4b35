// Stand-in for Minecraft's NoPenaltyTargeting (intermediary class_5532): a point straight away from a position, at the same height.
package net.minecraft;

public final class class_5532 {
    private class_5532() {}

    /**
     * Always the same point here; Minecraft picks a random reachable spot.
     */
    public static class_243 method_31511(class_1314 mob, int horizontal, int vertical, class_243 from) {
        class_243 p = mob.method_19538();
        double dx = p.field_1352 - from.field_1352, dz = p.field_1350 - from.field_1350, d = Math.sqrt(dx * dx + dz * dz);
        if (d == 0) return null;
        return new class_243(p.field_1352 + dx / d * horizontal, p.field_1351, p.field_1350 + dz / d * horizontal);
    }
}

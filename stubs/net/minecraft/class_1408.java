// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): no pathfinding; steps the mob straight to its destination each tick.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    private class_1297 target;
    private double x, y, z, speed;
    private boolean moving;

    public class_1408(class_1308 mob) { this.mob = mob; }

    /**
     * Always returns true; Minecraft returns false when no path is found.
     */
    public boolean method_6335(class_1297 e, double speed) {
        target = e; this.speed = speed; moving = true;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        target = null; this.x = x; this.y = y; this.z = z; this.speed = speed; moving = true;
        return true;
    }

    public void method_6340() { moving = false; target = null; }
    public boolean method_6357() { return !moving; }

    public void tick() {
        if (!moving) return;
        if (target != null) {
            if (!target.method_5805()) { method_6340(); return; }
            class_243 p = target.method_19538();
            x = p.field_1352; y = p.field_1351; z = p.field_1350;
        }
        if (step(mob, x, y, z, speed)) method_6340();
    }

    // moves the mob up to speed * movement speed toward (x, y, z); true once within 0.5 horizontally
    static boolean step(class_1308 mob, double x, double y, double z, double speed) {
        class_243 p = mob.method_19538();
        double dx = x - p.field_1352, dy = y - p.field_1351, dz = z - p.field_1350;
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double f = d == 0 ? 0 : Math.min(1, speed * mob.method_45325(class_5134.field_23719) / d);
        if (f > 0) mob.setPos(p.field_1352 + dx * f, p.field_1351 + dy * f, p.field_1350 + dz * f);
        return Math.sqrt(dx * dx + dz * dz) * (1 - f) <= 0.5;
    }
}

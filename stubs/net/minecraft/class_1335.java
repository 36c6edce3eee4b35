// Stand-in for Minecraft's MoveControl (intermediary class_1335): steps the mob once toward the wanted point.
package net.minecraft;

public class class_1335 {
    protected final class_1308 mob;
    private double x, y, z, speed;
    private boolean wanted;

    public class_1335(class_1308 mob) { this.mob = mob; }

    public void method_6239(double x, double y, double z, double speed) {
        this.x = x; this.y = y; this.z = z; this.speed = speed; wanted = true;
    }

    public void tick() {
        if (!wanted) return;
        wanted = false;
        class_1408.step(mob, x, y, z, speed);
    }
}

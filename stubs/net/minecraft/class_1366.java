// Stand-in for Minecraft's MeleeAttackGoal (intermediary class_1366): walks to the live target and attacks it when in reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.LOOK));
    }

    public boolean method_6264() { class_1309 t = mob.method_5968(); return t != null && t.method_5805(); }
    public void method_6269() { cooldown = 0; }
    public void method_6270() { mob.method_5942().method_6340(); }
    public boolean method_38846() { return true; }

    public void method_6268() {
        class_1309 t = mob.method_5968();
        if (t == null) return;
        mob.method_5942().method_6335(t, speed);
        method_6288(t);
    }

    protected void method_6288(class_1309 target) {
        if (cooldown > 0) { cooldown--; return; }
        // Sight is not checked before the hit here, unlike Minecraft, which also requires the
        // target to be visible.
        if (mob.method_42150(target)) {
            cooldown = 20;
            mob.method_6104(class_1268.field_5808);
            mob.method_6121(target);
        }
    }
}

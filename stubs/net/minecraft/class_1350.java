// Stand-in for Minecraft's FollowOwnerGoal (intermediary class_1350): walks a standing tameable back to its owner.
package net.minecraft;

import java.util.EnumSet;

public class class_1350 extends class_1352 {
    private final class_1321 mob;
    private final double speed;
    private final float min, max;

    public class_1350(class_1321 mob, double speed, float minDistance, float maxDistance) {
        this.mob = mob; this.speed = speed; min = minDistance; max = maxDistance;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.LOOK));
    }

    private boolean farther(float d) {
        class_1309 o = mob.method_35057();
        return o != null && !mob.method_24345() && mob.method_5858(o) > d * d;
    }

    public boolean method_6264() { return farther(min); }
    public boolean method_6266() { return farther(max); }
    public void method_6270() { mob.method_5942().method_6340(); }

    /**
     * The stub never teleports, unlike Minecraft, which moves the pet next to an owner more than
     * 12 blocks away.
     */
    public void method_6268() {
        class_1309 o = mob.method_35057();
        if (o != null) mob.method_5942().method_6335(o, speed);
    }
}

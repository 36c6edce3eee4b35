// Stand-in for Minecraft's TrackTargetGoal (intermediary class_1405): base of target goals; keeps a live target within follow range.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;

    /**
     * checkVisibility is ignored; Minecraft drops a target that stays unseen.
     */
    protected class_1405(class_1308 mob, boolean checkVisibility) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    protected double method_6326() { return mob.method_45325(class_5134.field_23717); }

    boolean valid(class_1309 t) {
        double r = method_6326();
        return t != null && t != mob && t.method_5805() && mob.method_5858(t) <= r * r;
    }

    // a new target worth switching to: valid and not already the mob's target
    boolean fresh(class_1309 t) { return t != mob.method_5968() && valid(t); }

    public boolean method_6266() { return valid(mob.method_5968()); }
    public void method_6270() { mob.method_5980(null); }
}

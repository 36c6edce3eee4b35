// Stand-in for Minecraft's ActiveTargetGoal (intermediary class_1400): now and then targets the nearest matching entity in range.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> targetClass;
    private final int chance;
    protected class_4051 field_6642;
    protected class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility,
                      boolean checkCanNavigate, Predicate<class_1309> predicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        chance = reciprocalChance;
        field_6642 = class_4051.createAttackable().setPredicate(predicate).requireSight(checkVisibility);
    }

    public boolean method_6264() {
        if (chance > 0 && mob.method_59922().method_43048(chance) != 0) return false;
        method_18415();
        return found != null;
    }

    protected void method_18415() {
        double r = method_6326();
        found = null;
        // The box grows by the follow range on every axis here, while Minecraft grows it only 4
        // blocks vertically.
        for (T e : mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(r), e -> field_6642.test(mob, e)))
            if (found == null || mob.method_5858(e) < mob.method_5858(found)) found = e;
    }

    public void method_6269() { mob.method_5980(found); }
}

// Stand-in for Minecraft's TargetPredicate (intermediary class_4051): distance, predicate, life and sight test for targets.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private double max = -1;
    private Predicate<class_1309> predicate;
    private boolean sight;

    public static class_4051 createAttackable() { return new class_4051(); }

    public class_4051 method_18418(double d) { max = d; return this; }
    public class_4051 setPredicate(Predicate<class_1309> p) { predicate = p; return this; }
    public class_4051 requireSight(boolean s) { sight = s; return this; }

    /**
     * No team, difficulty or visibility-scaled distance check is made here, unlike Minecraft.
     */
    public boolean test(class_1309 base, class_1309 t) {
        if (t == null || t == base || !t.method_5805() || t.method_31481()) return false;
        if (max >= 0 && base.method_5858(t) > max * max) return false;
        if (predicate != null && !predicate.test(t)) return false;
        return !sight || base.method_6057(t);
    }
}

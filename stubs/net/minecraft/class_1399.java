// Stand-in for Minecraft's RevengeGoal (intermediary class_1399): targets the mob's live attacker.
package net.minecraft;

public class class_1399 extends class_1405 {
    private final Class<?>[] ignored;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { super(mob, true); ignored = noRevengeTypes; }

    public boolean method_6264() {
        class_1309 a = mob.method_6065();
        if (a == null) return false;
        for (Class<?> c : ignored) if (c.isInstance(a)) return false;
        return fresh(a);
    }

    public void method_6269() { mob.method_5980(mob.method_6065()); }
}

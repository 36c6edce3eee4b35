package com.leon.chadvillagers;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1366;

public class ChadAttackGoal extends class_1366 {

    private final ChadVillagerEntity chad;
    private int nextAttack;

    public ChadAttackGoal(ChadVillagerEntity chad, double speed) {
        super(chad, speed, true);
        this.chad = chad;
    }

    @Override
    public boolean method_6264() {
        // A kneeling chad never starts or keeps an attack, whatever the base goal decides.
        return !chad.isKneeling() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return !chad.isKneeling() && super.method_6266();
    }

    @Override
    protected void method_6288(class_1309 target) {
        // The cooldown counts down once per tick while the target is held, so hits land
        // getAttackInterval ticks apart (counting down before the check, not after it); the
        // interval is reset only when a hit actually happens.
        if (--nextAttack > 0) {
            return;
        }
        if (chad.method_42150(target) && chad.method_5985().method_6369(target)) {
            nextAttack = chad.getAttackInterval();
            chad.method_6104(class_1268.field_5808);
            chad.method_6121(target);
        }
    }
}

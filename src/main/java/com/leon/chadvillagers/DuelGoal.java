package com.leon.chadvillagers;

import java.util.EnumSet;

import net.minecraft.class_1352;

// Keeps the duel rival as the Chad's attack target for as long as a duel is set.
public class DuelGoal extends class_1352 {
    private final ChadVillagerEntity chad;

    public DuelGoal(ChadVillagerEntity chad) {
        this.chad = chad;
        // Claims a single control flag, so only goals holding the same flag compete with this one.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        return this.chad.duelRival() != null;
    }

    @Override
    public boolean method_6266() {
        // Continues exactly as long as it could start, so clearing the rival ends the goal at the
        // next check.
        return this.method_6264();
    }

    @Override
    public boolean method_38846() {
        // Runs every tick so the target is reasserted without gaps.
        return true;
    }

    @Override
    public void method_6269() {
        this.method_6268();
    }

    @Override
    public void method_6268() {
        // Re-sets the target each tick, which overrides any other target change for as long as the
        // duel lasts.
        this.chad.method_5980(this.chad.duelRival());
    }
}

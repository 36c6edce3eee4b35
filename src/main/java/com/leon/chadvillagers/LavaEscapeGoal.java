/*
 * A movement-only goal that picks a lava-free standing spot within a box around the Chad and
 * drives the move control straight to it each tick. A spot must be found before the goal can
 * start. Later rescans replace the spot only when they find one, so a failed rescan keeps the old
 * target.
 */
package com.leon.chadvillagers;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3486;

import org.jetbrains.annotations.Nullable;

// While the Chad stands in lava, drop its target and walk to the nearest
// standable ground that is free of lava. The shore is searched again every
// RETHINK ticks, and the goal keeps running until the Chad has been out of the
// lava for GRACE ticks.
public class LavaEscapeGoal extends class_1352 {
    /**
     * Horizontal search radius, so the scan covers 17 blocks across in x and z.
     */
    private static final int REACH = 8;
    /**
     * Vertical search radius, so together with REACH the box holds 17 × 9 × 17 = 2601 positions.
     */
    private static final int RISE = 4;
    private static final double SPEED = 1.4;
    private static final int GRACE = 30;
    private static final int RETHINK = 20;
    private final ChadVillagerEntity chad;
    @Nullable private class_2338 shore;
    private int grace;
    private int rethink;

    public LavaEscapeGoal(ChadVillagerEntity chad) {
        this.chad = chad;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Outside lava the goal never starts, and no search is run.
        if (!this.chad.method_5771()) {
            return false;
        }
        this.shore = this.findShore();
        return this.shore != null;
    }

    @Override
    public boolean method_6266() {
        // Grace drops by one per tick once the Chad is out of lava, so the goal keeps running for
        // about 30 more ticks after it leaves.
        return this.shore != null && (this.chad.method_5771() || this.grace > 0);
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6269() {
        this.grace = GRACE;
        this.rethink = RETHINK;
        // The Chad drops its target, stands up and stops its current path. Stopping the path keeps
        // it from working against the direct move-control orders sent in the tick method.
        this.chad.method_5980(null);
        this.chad.method_24346(false);
        this.chad.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        this.shore = null;
        this.grace = 0;
    }

    @Override
    public void method_6268() {
        if (this.chad.method_5771()) {
            this.grace = GRACE;
        } else {
            this.grace--;
        }
        // The first rescan comes 20 ticks after start; a result of null leaves the previous shore
        // in place.
        if (--this.rethink <= 0) {
            this.rethink = RETHINK;
            class_2338 found = this.findShore();
            if (found != null) {
                this.shore = found;
            }
        }
        if (this.shore == null) {
            return;
        }
        // The Chad aims at the center of the block, 0.5 added on x and z, at the block's own y.
        this.chad.method_5962().method_6239(this.shore.method_10263() + 0.5, this.shore.method_10264(),
                this.shore.method_10260() + 0.5, SPEED);
    }

    @Nullable
    private class_2338 findShore() {
        class_1937 world = this.chad.method_37908();
        class_2338 from = this.chad.method_24515();
        // Positions come nearest first, so the first standable one is the closest shore.
        for (class_2338 pos : class_2338.method_25996(from, REACH, RISE, REACH)) {
            if (!this.standable(world, pos)) {
                continue;
            }
            // The position is copied because the outward iterator reuses one mutable position.
            return pos.method_10062();
        }
        return null;
    }

    private boolean standable(class_1937 world, class_2338 pos) {
        class_2680 floor = world.method_8320(pos.method_10074());
        // The block below must have a sturdy top face and must not hold lava.
        if (!floor.method_26206(world, pos.method_10074(), class_2350.field_11036)
                || this.burning(world, pos.method_10074())) {
            return false;
        }
        // Both the feet block and the head block above it must be non-solid and free of lava, so
        // the Chad fits.
        return this.free(world, pos) && this.free(world, pos.method_10084());
    }

    private boolean free(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return !state.method_51366() && !this.burning(world, pos);
    }

    private boolean burning(class_1937 world, class_2338 pos) {
        // Any fluid tagged as lava counts, whether it is a source or flowing.
        return world.method_8316(pos).method_15767(class_3486.field_15518);
    }
}

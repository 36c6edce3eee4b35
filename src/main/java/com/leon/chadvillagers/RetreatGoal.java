package com.leon.chadvillagers;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_243;
import net.minecraft.class_5532;

import org.jetbrains.annotations.Nullable;

// A Chad that retreats and whose health drops too low stops fighting and flees
// from the nearest hostile that can see it, heading back to its owner first
// when the owner is some way off. It only claims movement.
public class RetreatGoal extends class_1352 {
    private static final float RETREAT_BELOW = 0.3f;
    /**
     * Retreat starts below 30% health and lasts until 50%; at 20 max health it starts under 6 and
     * ends at 10.
     */
    private static final float RETURN_ABOVE = 0.5f; // hysteresis against jitter
    private static final double DANGER_RANGE = 12.0;
    private static final double SPEED = 1.3;
    private static final double SAFE_NEAR_OWNER = 4.0;

    private final ChadVillagerEntity chad;
    @Nullable private class_1309 threat;

    public RetreatGoal(ChadVillagerEntity chad) {
        this.chad = chad;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Sitting Chads never retreat.
        if (!this.chad.retreats() || this.chad.method_6172()) {
            return false;
        }
        // Health is a fraction of max, so the thresholds don't depend on max health.
        if (this.health() >= RETREAT_BELOW) {
            return false;
        }
        this.threat = this.nearestThreat();
        return this.threat != null;
    }

    @Override
    public boolean method_6266() {
        if (!this.chad.retreats() || this.chad.method_6172()) {
            return false;
        }
        if (this.health() >= RETURN_ABOVE) {
            return false;
        }
        this.threat = this.nearestThreat();
        return this.threat != null;
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6270() {
        this.chad.method_5942().method_6340();
        this.threat = null;
    }

    @Override
    public void method_6268() {
        this.chad.method_5980(null);
        // A new path is chosen only once the current one is done, which avoids replanning every
        // tick.
        if (!this.chad.method_5942().method_6357()) {
            return;
        }
        // Head back to the owner while it is more than SAFE_NEAR_OWNER blocks away...
        class_1309 owner = this.chad.method_35057();
        // Compares squared distances: more than 4 blocks means more than 16 squared.
        if (owner != null && this.chad.method_5858(owner) > SAFE_NEAR_OWNER * SAFE_NEAR_OWNER) {
            this.chad.method_5942().method_6335(owner, SPEED);
            return;
        }
        // ...otherwise run directly away from the threat.
        if (this.threat == null) {
            return;
        }
        // Picks a random spot up to 10 blocks away horizontally and 5 vertically, away from the
        // threat; it may find none.
        class_243 away = class_5532.method_31511(this.chad, 10, 5, this.threat.method_19538());
        if (away != null) {
            this.chad.method_5942().method_6337(away.field_1352, away.field_1351, away.field_1350, SPEED);
        }
    }

    private float health() {
        return this.chad.method_6032() / this.chad.method_6063();
    }

    @Nullable
    private class_1309 nearestThreat() {
        // Only living hostiles within 12 blocks that can see the Chad count as threats.
        List<class_1588> nearby = this.chad.method_37908().method_8390(class_1588.class,
                this.chad.method_5829().method_1014(DANGER_RANGE),
                enemy -> enemy.method_5805() && enemy.method_6057(this.chad));
        // With no threats the result is null, which ends or blocks the goal.
        return nearby.stream().min(Comparator.comparingDouble(this.chad::method_5858)).orElse(null);
    }
}

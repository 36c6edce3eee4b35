package com.leon.chadvillagers;

import net.minecraft.class_1309;
import net.minecraft.class_1386;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3532;

// A sitting workout: the Chad picks an exercise when the goal starts. For the
// floor exercises both hands crack the ground beneath them with block-breaking
// overlays, which are cleared again for the other exercises and when the goal
// stops. The Chad gets up when attacked or when its nearby owner is.
public class WorkoutGoal extends class_1386 {
    private static final double OWNER_RANGE_SQUARED = 12.0 * 12.0;
    private static final int CRACK_STAGE = 6;
    private static final int CRACK_REFRESH = 40;
    private static final double HAND_OFFSET = 0.5625; // hand distance off the centerline

    private final ChadVillagerEntity chad;
    private class_2338 rightHand;
    private class_2338 leftHand;
    private int ticks;
    private int lastExercise;

    public WorkoutGoal(ChadVillagerEntity chad) {
        super(chad);
        this.chad = chad;
    }

    /** Breaking-progress ids for the two hands: the entity id for the right hand,
     * a distinct negative id for the left. */
    static int crackId(ChadVillagerEntity chad, boolean left) {
        // Left ids are negative: entity 5 uses 5 for the right hand and -6 for the left, so the
        // two never collide and differ across Chads.
        return left ? -chad.method_5628() - 1 : chad.method_5628();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.ticks = 0;
        // The exercise is chosen once per start; lastExercise tracks later changes.
        this.chad.setExercise(this.chad.chooseExercise());
        this.lastExercise = this.chad.getExercise();
        this.refreshCracks();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.ticks++;
        // A changed exercise refreshes the cracks at once, adding or clearing them.
        if (this.lastExercise != this.chad.getExercise()) {
            this.lastExercise = this.chad.getExercise();
            this.refreshCracks();
        } else if (this.ticks % CRACK_REFRESH == 0) {
            // Every 40 ticks the overlays are re-sent so they don't fade.
            this.refreshCracks(); // re-send periodically
        }
    }

    @Override
    public void method_6270() {
        super.method_6270();
        // Overlays are cleared whenever the goal stops, for whatever reason.
        this.healGround();
    }

    @Override
    public boolean method_6266() {
        if (!super.method_6266()) {
            return false;
        }
        // Get up when attacked, or when the owner close by is under attack.
        if (this.chad.method_6065() != null || this.isOwnerUnderAttack()) {
            this.standUp();
            return false;
        }
        return true;
    }

    private void standUp() {
        this.chad.method_24346(false);
    }

    private boolean isOwnerUnderAttack() {
        class_1309 owner = this.chad.method_35057();
        // Squared compare: the owner must be within 12 blocks (144 squared).
        return owner != null && owner.method_6065() != null && this.chad.method_5858(owner) < OWNER_RANGE_SQUARED;
    }

    private void refreshCracks() {
        int exercise = this.chad.getExercise();
        if (exercise == ChadVillagerEntity.EXERCISE_PLANK || exercise == ChadVillagerEntity.EXERCISE_PUSHUPS) {
            this.crackGround(); // exercises 0 and 1 put the hands on the ground
        } else {
            this.healGround();
        }
    }

    private void crackGround() {
        if (!(this.chad.method_37908() instanceof class_3218 world)) {
            return;
        }
        int y = this.chad.method_23312().method_10264();
        // Converts body yaw from degrees to radians; it uses body yaw so the cracks follow the
        // torso, not the head.
        float yaw = this.chad.field_6283 * 0.017453292F; // body yaw, not head yaw
        // The hands sit on opposite sides of the Chad, mirrored through its position.
        double dx = class_3532.method_15362(yaw) * HAND_OFFSET;
        double dz = class_3532.method_15374(yaw) * HAND_OFFSET;
        class_2338 right = class_2338.method_49637(this.chad.method_23317() + dx, y, this.chad.method_23321() + dz);
        class_2338 left = class_2338.method_49637(this.chad.method_23317() - dx, y, this.chad.method_23321() - dz);
        this.rightHand = crack(world, crackId(this.chad, false), this.rightHand, right);
        // When both hands land in one block, the left overlay is cleared so the block doesn't
        // carry two overlays.
        this.leftHand = left.equals(right)
                ? heal(world, crackId(this.chad, true), this.leftHand)
                : crack(world, crackId(this.chad, true), this.leftHand, left);
    }

    private void healGround() {
        if (!(this.chad.method_37908() instanceof class_3218 world)) {
            return;
        }
        this.rightHand = heal(world, crackId(this.chad, false), this.rightHand);
        this.leftHand = heal(world, crackId(this.chad, true), this.leftHand);
    }

    private static class_2338 crack(class_3218 world, int id, class_2338 was, class_2338 now) {
        if (was != null && !was.equals(now)) {
            // Stage -1 removes the overlay from the block the hand left.
            world.method_8517(id, was, -1);
        }
        world.method_8517(id, now, CRACK_STAGE);
        return now;
    }

    private static class_2338 heal(class_3218 world, int id, class_2338 was) {
        if (was != null) {
            world.method_8517(id, was, -1);
        }
        return null;
    }
}

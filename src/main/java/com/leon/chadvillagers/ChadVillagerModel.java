package com.leon.chadvillagers;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

// Модель качка-жителя: голова с кепкой, широкий торс, руки и ноги из двух
// сегментов (плечо/предплечье, бедро/голень). Левые части — зеркало правых.
public class ChadVillagerModel extends class_5597<ChadVillagerEntity> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 rightArm;
    private final class_630 rightForearm;
    private final class_630 leftArm;
    private final class_630 leftForearm;
    private final class_630 rightLeg;
    private final class_630 rightShin;
    private final class_630 leftLeg;
    private final class_630 leftShin;
    private final class_630[] joints;

    /**
     * The part names looked up here must match the names given in getTexturedModelData; the
     * forearms and shins are children of their arm or leg, so they turn with it.
     */
    public ChadVillagerModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.body = root.method_32086("body");
        this.rightArm = root.method_32086("right_arm");
        this.rightForearm = rightArm.method_32086("right_forearm");
        this.leftArm = root.method_32086("left_arm");
        this.leftForearm = leftArm.method_32086("left_forearm");
        this.rightLeg = root.method_32086("right_leg");
        this.rightShin = rightLeg.method_32086("right_shin");
        this.leftLeg = root.method_32086("left_leg");
        this.leftShin = leftLeg.method_32086("left_shin");
        // Every part whose angles a pose sets, so resetPose can zero them all each frame; a part
        // left out would keep the previous pose's angles.
        this.joints = new class_630[] {
                head, body, rightArm, rightForearm, leftArm, leftForearm,
                rightLeg, rightShin, leftLeg, leftShin };
    }

    /**
     * A small dilation that makes the forearm and shin cubes slightly larger, so they overlap the
     * upper segment at the bend and leave no visible gap.
     */
    private static final class_5605 JOINT = new class_5605(.01f);
    /**
     * How far down the root is moved in the plank; plankPitchFor turns this into a body angle.
     */
    private static final float PLANK_LIFT = 16.0f;

    public static class_5607 getTexturedModelData() {
        class_5609 meshData = new class_5609();
        class_5610 modelPartData = meshData.method_32111();

        class_5610 head = modelPartData.method_32117("head", class_5606.method_32108()
                    .method_32101(0, 0)
                    .method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, class_5605.field_27715),
                class_5603.method_32090(0.0F, -2.0F, 0.0F));
        head.method_32117("nose",
                class_5606.method_32108().method_32101(40, 0)
                        .method_32098(-1.0F, -5.0F, -6.0F, 2.0F, 4.0F, 2.0F, class_5605.field_27715),
                class_5603.field_27701);
        head.method_32117("brim",
                class_5606.method_32108().method_32101(0, 98)
                        .method_32098(-7.0F, -7.0F, -7.0F, 14.0F, 1.0F, 14.0F, class_5605.field_27715),
                class_5603.field_27701);
        head.method_32117("peak",
                class_5606.method_32108().method_32101(60, 98)
                        .method_32098(-4.0F, -7.0F, -7.0F, 8.0F, 1.0F, 3.0F, class_5605.field_27715),
                class_5603.field_27701);

        // The torso is stacked from four cubes: chest, a thin band, waist and a thin lower band,
        // each from its own texture offset.
        modelPartData.method_32117("body", class_5606.method_32108()
                    .method_32101(0, 20)
                    .method_32098(-7.0F, -2.0F, -4.0F, 14.0F, 6.0F, 8.0F, class_5605.field_27715)
                    .method_32101(48, 20)
                    .method_32098(-6.5F, 4.0F, -3.5F, 13.0F, 1.0F, 7.0F, class_5605.field_27715)
                    .method_32101(48, 30)
                    .method_32098(-6.0F, 5.0F, -3.0F, 12.0F, 6.0F, 6.0F, class_5605.field_27715)
                    .method_32101(0, 34)
                    .method_32098(-6.5F, 11.0F, -3.0F, 13.0F, 1.0F, 6.0F, class_5605.field_27715),
                class_5603.field_27701);

        // Правые конечности: вершины выровнены с левыми точно по зеркалу x ↔ −x.
        class_5610 rightArm = modelPartData.method_32117("right_arm", class_5606.method_32108()
                    .method_32101(0, 68)
                    .method_32098(-2.0F, -2.0F, -4.0F, 6.0F, 8.0F, 8.0F, class_5605.field_27715),
                class_5603.method_32090(9.0f, 0.0F, 0.0F));
        rightArm.method_32117("right_forearm",
                class_5606.method_32108().method_32101(28, 68)
                        .method_32098(-2.0F, 0.0F, -3.0F, 6.0F, 8.0F, 6.0F, JOINT),
                class_5603.method_32090(0.0F, 6.0F, 0.0F));

        // The left parts use mirrored UVs and x offsets of the opposite sign (-4 against -2, pivot
        // -9 against 9), so they match the right parts exactly under x to -x.
        class_5610 leftArm = modelPartData.method_32117("left_arm", class_5606.method_32108()
                    .method_32101(56, 68).method_32096()
                    .method_32098(-4.0F, -2.0F, -4.0F, 6.0F, 8.0F, 8.0F, class_5605.field_27715),
                class_5603.method_32090(-9.0f, 0.0F, 0.0F));
        leftArm.method_32117("left_forearm",
                class_5606.method_32108().method_32101(84, 68).method_32096()
                        .method_32098(-4.0F, 0.0F, -3.0F, 6.0F, 8.0F, 6.0F, JOINT),
                class_5603.method_32090(0.0F, 6.0F, 0.0F));

        class_5610 rightLeg = modelPartData.method_32117("right_leg", class_5606.method_32108()
                    .method_32101(0, 86)
                    .method_32098(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F, class_5605.field_27715),
                class_5603.method_32090(3.5f, 12.0F, 0.0F));
        rightLeg.method_32117("right_shin",
                class_5606.method_32108().method_32101(28, 86)
                        .method_32098(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F, JOINT),
                class_5603.method_32090(0.0F, 6.0F, 0.0F));

        class_5610 leftLeg = modelPartData.method_32117("left_leg", class_5606.method_32108()
                    .method_32101(56, 86).method_32096()
                    .method_32098(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F, class_5605.field_27715),
                class_5603.method_32090(-3.5f, 12.0F, 0.0F));
        leftLeg.method_32117("left_shin",
                class_5606.method_32108().method_32101(84, 86).method_32096()
                        .method_32098(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F, JOINT),
                class_5603.method_32090(0.0F, 6.0F, 0.0F));

        // The texture is 128 by 128; every UV offset above must fit inside it.
        return class_5607.method_32110(meshData, 128, 128);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(ChadVillagerEntity chad, float limbAngle, float limbDistance,
                          float animationProgress, float headYaw, float headPitch) {
        // Only the fractional part of animationProgress is passed on, so the value is taken within
        // the current tick.
        float progress = chad.method_6055(animationProgress - (int) animationProgress);
        // Every pose starts from zero, so angles one pose sets do not carry over into another.
        resetPose();

        // Поза на коленях имеет приоритет над остальными.
        if (chad.isKneeling()) {
            setKneelAngles(headYaw, headPitch);
        } else if (chad.isSpinning()) {
            setSpinAngles(progress);
        } else if (chad.method_6172()) {
            // Exercise codes: 1 push-up, 2 squat, 3 sitting; any other value gives the plank.
            switch (chad.getExercise()) {
                case ChadVillagerEntity.EXERCISE_PUSHUPS -> setPushUpAngles(animationProgress, headYaw);
                case ChadVillagerEntity.EXERCISE_SQUATS -> setSquatAngles(animationProgress, headYaw, headPitch);
                case ChadVillagerEntity.EXERCISE_REST -> setSitAngles(headYaw, headPitch);
                default -> setPlankAngles(headYaw);
            }
        } else {
            setWalkAngles(limbAngle, limbDistance, headYaw, headPitch, progress,
                    chad.isFighting(), chad.getStrike(), chad.getStrikeProgress(animationProgress - (int) animationProgress));
        }
    }

    private void setWalkAngles(float limbAngle, float limbDistance, float headYaw, float headPitch,
                               float progress, boolean fighting, int strike, float strikeProgress) {
        // Degrees to radians, since the angles coming in are in degrees.
        head.field_3675 = headYaw * 0.017453292F;
        head.field_3654 = headPitch * 0.017453292F;

        // The legs swing in antiphase (offset by π), with an amplitude that grows with
        // limbDistance.
        rightLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
        leftLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float) Math.PI) * 1.4F * limbDistance;
        // Голень сгибается только вперёд, вслед за бедром.
        rightShin.field_3654 = Math.max(0.0F, rightLeg.field_3654) * WALK_KNEE;
        leftShin.field_3654 = Math.max(0.0F, leftLeg.field_3654) * WALK_KNEE;

        if (fighting) {
            guardArms();
        } else {
            swingArms(limbAngle, limbDistance);
        }
        // Вид удара: в живот, пинок или обычный удар рукой.
        switch (strike) {
            case ChadVillagerEntity.STRIKE_GUT -> gutPunch(strikeProgress);
            case ChadVillagerEntity.STRIKE_KICK -> kick(strikeProgress);
            default -> punch(progress);
        }
    }

    /** Классическое разведение рук по ногам + согнутые предплечья. */
    private void swingArms(float limbAngle, float limbDistance) {
        // Each arm is in phase with the opposite leg, because it carries π while that leg does
        // not.
        rightArm.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float) Math.PI) * 1.2F * limbDistance;
        leftArm.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.2F * limbDistance;
        rightForearm.field_3654 = Math.max(0.0F, rightArm.field_3654) * WALK_ELBOW;
        leftForearm.field_3654 = Math.max(0.0F, leftArm.field_3654) * WALK_ELBOW;
        rightArm.field_3674 = -0.18f;
        leftArm.field_3674 = 0.18f;
    }

    /** Защитная стойка: кулаки вверх перед лицом, локти согнуты. */
    private void guardArms() {
        rightArm.field_3654 = GUARD_ARM;
        leftArm.field_3654 = GUARD_ARM;
        rightArm.field_3674 = -GUARD_ROLL;
        leftArm.field_3674 = GUARD_ROLL;
        rightForearm.field_3654 = GUARD_ELBOW;
        leftForearm.field_3654 = GUARD_ELBOW;
    }

    /** Прямой удар правой рукой с поворотом корпуса (полусинус взмаха). */
    private void punch(float progress) {
        // Zero means no swing is in progress, so the guard or walking arms are left as they are.
        if (progress <= 0.0F) return;
        // sin(πp) rises from 0 to 1 and back, so the strike returns to the starting pose at p = 1;
        // at p = 0.5 the arm is at -1.55.
        float curve = class_3532.method_15374(progress * (float) Math.PI);
        rightArm.field_3654 = class_3532.method_16439(curve, GUARD_ARM, PUNCH_ARM);
        rightArm.field_3674 = class_3532.method_16439(curve, -GUARD_ROLL, -0.0F);
        rightForearm.field_3654 = class_3532.method_16439(curve, GUARD_ELBOW, -0.0F);
        root.field_3675 = curve * PUNCH_TWIST;
    }

    /** Удар в живот: кулак уходит горизонтально в корпус, торс проседает. */
    private void gutPunch(float progress) {
        if (progress <= 0.0F) return;
        float curve = class_3532.method_15374(progress * (float) Math.PI);
        // Торс уходит вперёд и вниз.
        root.field_3656 += curve * 2.0F;
        root.field_3655 = -curve * 1.5F;
        body.field_3654 = curve * 0.3F;
        root.field_3675 = curve * PUNCH_TWIST * 1.4F;
        // Правая рука опускается и заводится внутрь, предплечье распрямляется.
        rightArm.field_3654 = class_3532.method_16439(curve, GUARD_ARM, -1.15F);
        rightArm.field_3674 = class_3532.method_16439(curve, -GUARD_ROLL, -0.45F);
        rightForearm.field_3654 = class_3532.method_16439(curve, GUARD_ELBOW, -0.35F);
        // Левая держит защиту.
        leftArm.field_3654 = GUARD_ARM;
        leftArm.field_3674 = GUARD_ROLL;
        leftForearm.field_3654 = GUARD_ELBOW;
    }

    /** Удар ногой вперёд: правая поднимается и выкидывается, торс наклоняется для баланса. */
    private void kick(float progress) {
        if (progress <= 0.0F) return;
        float curve = class_3532.method_15374(progress * (float) Math.PI);
        rightLeg.field_3654 = -curve * 1.5F;
        rightShin.field_3654 = curve * 0.6F;
        leftLeg.field_3654 = curve * 0.25F;  // опорная стоит чуть назад для устойчивости
        body.field_3654 = curve * 0.35F;
        root.field_3656 -= curve * 1.5F;
        // Руки раскидываются в стороны для баланса, предплечья распрямляются.
        rightArm.field_3654 = class_3532.method_16439(curve, GUARD_ARM, -0.6F);
        leftArm.field_3654 = class_3532.method_16439(curve, GUARD_ARM, -0.9F);
        rightArm.field_3674 = class_3532.method_16439(curve, -GUARD_ROLL, -0.8F);
        leftArm.field_3674 = class_3532.method_16439(curve, GUARD_ROLL, 0.8F);
        rightForearm.field_3654 = class_3532.method_16439(curve, GUARD_ELBOW, -0.3F);
        leftForearm.field_3654 = class_3532.method_16439(curve, GUARD_ELBOW, -0.3F);
    }

    private void setSpinAngles(float progress) {
        // With SPIN_TURNS = 1 the root makes exactly one full turn as progress goes from 0 to 1.
        root.field_3675 = progress * SPIN_TURNS * (float) (Math.PI * 2);
        rightArm.field_3674 = -(float) (Math.PI / 2);
        leftArm.field_3674 = (float) (Math.PI / 2);
    }

    // ── Позы тренировок ───────────────────

    private static final float PLANK_PITCH = plankPitchFor(PLANK_LIFT);
    private static final float PLANK_HEAD_TILT = 0.4f;
    /**
     * Number of full turns in one spin.
     */
    private static final float SPIN_TURNS = 1.0f;

    // ── Настроечные константы поз ────────────────────
    /** Защитная стойка бойца: плечо поднимает руку вперёд… */
    private static final float GUARD_ARM = -1.1f;
    /** …локоть согнут в кулак. */
    private static final float GUARD_ELBOW = -1.6f;
    /** Разворот рук внутрь в защитной стойке. */
    private static final float GUARD_ROLL = 0.2f;
    /** Подъём руки в пике удара. */
    private static final float PUNCH_ARM = -1.55f;
    /** Поворот корпуса в пике удара. */
    private static final float PUNCH_TWIST = 0.25f;
    /** Ходьба: сгиб локтя относительно взмаха руки. */
    private static final float WALK_ELBOW = 0.5f;
    /**
     * Walking: how much the knee bends relative to the thigh swing.
     */
    private static final float WALK_KNEE = 1.0f;
    /** Отжимание: скорость цикла. */
    private static final float PUSHUP_SPEED = 0.21f;
    /** Отжимание: на сколько пикселей опускается корпус. */
    private static final float PUSHUP_DIP = 4f;
    /** Сгиб локтей в нижней точке отжимания. */
    private static final float PUSHUP_ELBOW = 0.7f;
    /** Приседание: скорость цикла. */
    private static final float SQUAT_SPEED = 0.18f;
    /** Глубина приседа: наибольший угол бедра. */
    private static final float SQUAT_DEPTH = 0.9f;
    /** Наклон корпуса вперёд в приседе. */
    private static final float SQUAT_LEAN = 0.35f;
    /** Сидя: наклон корпуса назад. */
    private static final float SIT_LEAN = -0.3f;
    /** Расстояние от оси корпуса до таза. */
    private static final float SIT_HIP_DROP = 12f;
    /** Высота таза сидя. */
    private static final float SIT_HIP = 22f;
    /** Руки отведены назад для опоры. */
    private static final float SIT_ARM = 0.75f;
    /**
     * Sideways spread of the arms when sitting.
     */
    private static final float SIT_ARM_SPLAY = 0.12f;
    /** Доля наклона корпуса, которую голова выравнивает сидя. */
    private static final float SIT_HEAD_LEVEL = 0.7f;
    /** Длина бедра или голени. */
    private static final float LEG_SEGMENT = 6f;
    /** Опускание корпуса на коленях. */
    private static final float KNEEL_LIFT = 4f;
    /** Задняя нога. */
    private static final float KNEEL_BACK_THIGH = 0.25f;
    /**
     * Back leg: the shin is folded under the thigh.
     */
    private static final float KNEEL_BACK_SHIN = 1.45f;
    /** Передняя нога. */
    private static final float KNEEL_FRONT_THIGH = 1.4f;
    /** Лёгкий наклон корпуса. */
    private static final float KNEEL_LEAN = 0.2f;
    /** Наклон головы на коленях. */
    private static final float KNEEL_HEAD = 0.35f;

    /** Угол корпуса, при котором его ось опущена на {@code lift}. */
    private static float plankPitchFor(float lift) {
        // 24.1868 = √(24² + 3²), 0.124355 = atan(3 / 24).
        float ratio = class_3532.method_15363(
                (LEG_SEGMENT * 4f - lift) / 24.1868f, -1f, 1f);
        // Lift 24 gives ratio 0, so the angle is 0.124 + π/2 ≈ 1.695.
        return 0.124355f + (float) Math.acos(ratio);
    }

    /** Планка: корпус наклонён, руки вертикально упираются в пол. */
    private void setPlankAngles(float headYaw) {
        root.field_3654 = PLANK_PITCH;
        root.field_3656 = PLANK_LIFT;

        // The arms turn opposite to the body, which keeps them vertical in world space.
        rightArm.field_3654 = -PLANK_PITCH;
        leftArm.field_3654 = -PLANK_PITCH;
        head.field_3654 = -PLANK_PITCH + PLANK_HEAD_TILT;

        plankHeadTurn(headYaw, PLANK_PITCH);
    }

    /** Поворот головы при наклонённом корпусе раскладывается на рыскание и крен. */
    private void plankHeadTurn(float headYaw, float pitch) {
        float turn = headYaw * 0.017453292F;
        // With the body at an angle, part of the turn becomes yaw (cos) and part becomes roll
        // (sin), so the head turns about the vertical.
        head.field_3675 = turn * class_3532.method_15362(pitch);
        head.field_3674 = -turn * class_3532.method_15374(pitch);
    }

    /** Отжимание: корпус опускается и поднимается, локти сгибаются. */
    private void setPushUpAngles(float animationProgress, float headYaw) {
        // Maps a sine onto the range 0 to 1: 0 is the top of the push-up and 1 the bottom.
        float breath = (class_3532.method_15374(animationProgress * PUSHUP_SPEED) + 1f) * 0.5f;
        float lift = PLANK_LIFT + breath * PUSHUP_DIP;
        // The body angle is recomputed for every lift, from 16 to 20, so the arms keep reaching
        // the floor.
        float pitch = plankPitchFor(lift);
        float bend = breath * PUSHUP_ELBOW;

        root.field_3654 = pitch;
        root.field_3656 = lift;

        // The elbow bend is added to the shoulder and taken back from the forearm, so the hand
        // stays where it is.
        rightArm.field_3654 = -pitch + bend;
        leftArm.field_3654 = -pitch + bend;
        rightForearm.field_3654 = -bend;
        leftForearm.field_3654 = -bend;
        head.field_3654 = -pitch + PLANK_HEAD_TILT;

        plankHeadTurn(headYaw, pitch);
    }

    /**
     * Приседание на месте. Таз опускается прямо вниз; высота таза считается
     * из общей длины бедра и голени.
     */
    private void setSquatAngles(float animationProgress, float headYaw, float headPitch) {
        float breath = (class_3532.method_15374(animationProgress * SQUAT_SPEED) + 1f) * 0.5f;
        // Угол бедра: 0 стоя → SQUAT_DEPTH внизу.
        float crouch = breath * SQUAT_DEPTH;

        // Таз уходит вниз: высота = длина ноги · (1 − cos).
        root.field_3656 = LEG_SEGMENT * 2f * (1f - class_3532.method_15362(crouch));

        // Бедро назад, голень коленом вперёд.
        rightLeg.field_3654 = -crouch;
        leftLeg.field_3654 = -crouch;
        rightShin.field_3654 = crouch * 2f; // двойной угол бедра: ступня остаётся под тазом
        leftShin.field_3654 = crouch * 2f;

        body.field_3654 = breath * SQUAT_LEAN;

        // Руки перед грудью для баланса.
        rightArm.field_3654 = -breath * 1.4f;
        leftArm.field_3654 = -breath * 1.4f;
        rightArm.field_3674 = -0.18f;
        leftArm.field_3674 = 0.18f;
        head.field_3675 = headYaw * 0.017453292F;
        // The body lean is subtracted so the head keeps looking where it did.
        head.field_3654 = headPitch * 0.017453292F - body.field_3654;
    }

    /** На одном колене: задняя нога лежит под собой, передняя — вперёд с опорой на ступню,
     *  корпус чуть наклонён. Руки: одна поднята, другая опущена. */
    private void setKneelAngles(float headYaw, float headPitch) {
        rightLeg.field_3654 = KNEEL_BACK_THIGH;
        rightShin.field_3654 = KNEEL_BACK_SHIN;
        leftLeg.field_3654 = -KNEEL_FRONT_THIGH;
        leftShin.field_3654 = KNEEL_FRONT_THIGH;

        body.field_3654 = KNEEL_LEAN;
        root.field_3656 = KNEEL_LIFT;

        leftArm.field_3654 = -1.0f;
        leftForearm.field_3654 = 0.55f;
        rightArm.field_3654 = -0.25f;
        rightForearm.field_3654 = 0.35f;

        // Голова следует за взглядом лишь частично.
        head.field_3675 = headYaw * 0.017453292F * 0.6f;
        head.field_3654 = KNEEL_HEAD + headPitch * 0.017453292F * 0.4f;
    }

    /** Сидит на полу: корпус откинут назад, ноги вытянуты вперёд, руки упираются сзади. */
    private void setSitAngles(float headYaw, float headPitch) {
        // Таз на полу, корпус завален назад вокруг таза.
        root.field_3654 = SIT_LEAN;
        // The pivot lies 12 above the pelvis: 22 − 12·cos(−0.3) ≈ 10.54, z = −12·sin(−0.3) ≈ 3.55.
        root.field_3656 = SIT_HIP - SIT_HIP_DROP * class_3532.method_15362(SIT_LEAN);
        root.field_3655 = -SIT_HIP_DROP * class_3532.method_15374(SIT_LEAN);

        // Бёдра горизонтальны при откинутом корпусе.
        rightLeg.field_3654 = -1.2707963F;
        leftLeg.field_3654 = rightLeg.field_3654;
        rightShin.field_3654 = 0f;
        leftShin.field_3654 = 0f;

        // Руки отведены назад, локти чуть расставлены.
        rightArm.field_3654 = SIT_ARM;
        leftArm.field_3654 = SIT_ARM;
        rightArm.field_3674 = -SIT_ARM_SPLAY;
        leftArm.field_3674 = SIT_ARM_SPLAY;
        // Голова частично выравнивает наклон корпуса.
        head.field_3675 = headYaw * 0.017453292F;
        head.field_3654 = -SIT_LEAN * SIT_HEAD_LEVEL + headPitch * 0.017453292F;
    }

    /**
     * Resets only pitch, yaw and roll on the joints; only the root also has its position reset.
     */
    private void resetPose() {
        root.field_3654 = 0.0f;
        root.field_3675 = 0.0f;
        root.field_3656 = 0.0f;
        root.field_3655 = 0.0f;
        for (class_630 joint : joints) {
            joint.field_3654 = 0.0f;
            joint.field_3674 = 0.0f;
            joint.field_3675 = 0.0f;
        }
    }
}

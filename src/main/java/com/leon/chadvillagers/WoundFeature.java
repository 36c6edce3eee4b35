package com.leon.chadvillagers;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

// Paints one of three wound textures over the model, chosen by the Chad's
// wound stage; a stage without a texture draws nothing.
public class WoundFeature extends class_3887<ChadVillagerEntity, ChadVillagerModel> {
    private static final class_2960[] STAGES = {
            ChadVillagers.id("textures/entity/chad_villager_hurt1.png"),
            ChadVillagers.id("textures/entity/chad_villager_hurt2.png"),
            ChadVillagers.id("textures/entity/chad_villager_hurt3.png"),
    };
    /**
     * Opaque white, so the wound texture keeps its own colors.
     */
    private static final int NO_TINT = 0xFFFFFFFF;

    public WoundFeature(class_3883<ChadVillagerEntity, ChadVillagerModel> context) {
        super(context);
    }

    /** The wound texture for a stage, or null when the stage has none. */
    public static class_2960 textureFor(int stage) {
        // Stages 1 to 3 map to entries 0 to 2; stage 0, negatives and anything above 3 give null.
        return stage >= 1 && stage <= STAGES.length ? STAGES[stage - 1] : null;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
            ChadVillagerEntity chad, float limbAngle, float limbDistance, float tickDelta,
            float animationProgress, float headYaw, float headPitch) {
        class_2960 texture = textureFor(chad.getWoundStage());
        // Invisible Chads show no wounds.
        if (texture == null || chad.method_5767()) {
            return;
        }
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23578(texture));
        this.method_17165().method_2828(matrices, buffer, light,
                class_4608.field_21444, NO_TINT);
    }
}

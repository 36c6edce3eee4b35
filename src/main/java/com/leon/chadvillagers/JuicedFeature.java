/*
 * A render layer that checks the Chad's steroid state on each frame. It draws the parent model
 * again with a fixed juiced texture only when the Chad is on steroids and visible.
 */
package com.leon.chadvillagers;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

// Draws the juiced texture over the model, but only when
// ChadVillagerEntity.isOnSteroids says this Chad is on steroids.
public class JuicedFeature extends class_3887<ChadVillagerEntity, ChadVillagerModel> {
    /**
     * The texture is resolved once through ChadVillagers.id and shared by every instance of this
     * layer.
     */
    private static final class_2960 TEXTURE =
            ChadVillagers.id("textures/entity/chad_villager_juiced.png");

    public JuicedFeature(class_3883<ChadVillagerEntity, ChadVillagerModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
            ChadVillagerEntity chad, float limbAngle, float limbDistance, float tickDelta,
            float animationProgress, float headYaw, float headPitch) {
        if (!chad.isOnSteroids() || chad.method_5767()) {
            return;
        }
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23578(TEXTURE));
        // A tint of -1 sets all four color bytes, so the texture is drawn with its own colors
        // unchanged.
        this.method_17165().method_2828(matrices, buffer, light,
                class_4608.field_21444, -1);
    }
}

/*
 * Feature layer that draws the parent model once more for each occupied outfit slot, each time
 * with that outfit's texture. It reuses the pose the model already holds, so the clothes follow
 * every animation.
 */
package com.leon.chadvillagers;

import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

/**
 * Рисует одежду качка: по текстуре на каждый занятый {@link ChadSlot}.
 */
public class ClothesFeature extends class_3887<ChadVillagerEntity, ChadVillagerModel> {

    public ClothesFeature(class_3883<ChadVillagerEntity, ChadVillagerModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       ChadVillagerEntity chad, float limbAngle, float limbDistance, float tickDelta,
                       float animationProgress, float headYaw, float headPitch) {
        // Невидимого качка не одеваем.
        if (chad.method_5767()) return;

        // Slots are drawn in ChadSlot.values() order. A null from wornAt means the slot is empty,
        // and nothing is drawn for it.
        for (ChadSlot slot : ChadSlot.values()) {
            ChadOutfit outfit = chad.wornAt(slot);
            if (outfit == null) continue;

            class_4588 consumer = vertexConsumers.getBuffer(
                    class_1921.method_23578(outfit.texture(slot)));
            // Color -1 sets every ARGB bit, so the texture is drawn with a white, fully opaque
            // tint.
            method_17165().method_2828(matrices, consumer, light, class_4608.field_21444, -1);
        }
    }
}

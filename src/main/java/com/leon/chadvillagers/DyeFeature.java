/*
 * A render layer that, on each frame, asks ChadPreview.dyeFor for a dye id, passing this layer's
 * eyes flag. It skips drawing for a negative id or an invisible Chad. Otherwise it renders the
 * parent model again with this layer's texture, using the dye's color as the tint. One class
 * serves both an eyes layer and a body layer, told apart only by the texture and the flag.
 */
package com.leon.chadvillagers;

import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

// Paints a dye layer over the model, tinted with the dye color that
// ChadPreview.dyeFor picks for this Chad; nothing is drawn when it picks none.
public class DyeFeature extends class_3887<ChadVillagerEntity, ChadVillagerModel> {
    private final class_2960 texture;
    /**
     * Passed to ChadPreview.dyeFor, so the eyes layer and the other layer can each get their own
     * dye id.
     */
    private final boolean eyes;

    public DyeFeature(class_3883<ChadVillagerEntity, ChadVillagerModel> context,
            class_2960 texture, boolean eyes) {
        super(context);
        this.texture = texture;
        this.eyes = eyes;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
            ChadVillagerEntity chad, float limbAngle, float limbDistance, float tickDelta,
            float animationProgress, float headYaw, float headPitch) {
        int id = ChadPreview.dyeFor(chad, this.eyes);
        // The invisibility check keeps the dye from floating over an invisible Chad.
        if (id < 0 || chad.method_5767()) {
            return;
        }
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23578(this.texture));
        // The id is turned into a dye color and its color value tints the texture, with the
        // default overlay so the model is not flashed or faded.
        this.method_17165().method_2828(matrices, buffer, light,
                class_4608.field_21444, class_1767.method_7791(id).method_7787());
    }
}

/*
 * Draws the chad villager with a model baked from CHAD_LAYER, one fixed texture and five feature
 * layers added in the constructor. The width factor is applied to the matrix stack in method_4042,
 * so the features that draw the same model widen with it.
 */
package com.leon.chadvillagers;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ChadVillagerRenderer extends class_927<ChadVillagerEntity, ChadVillagerModel> {

    private static final class_2960 TEXTURE = ChadVillagers.id("textures/entity/chad_villager.png");

    /** Масштаб, выше которого модель раздаётся вширь. */
    private static final float LEAN = 0.87f;
    private static final float BULK = 1.2f;
    /** Насколько быстрее масштаба растёт ширина сверх {@link #LEAN}. */
    private static final float BULK_RATE = 1.5384619F;

    public ChadVillagerRenderer(class_5617.class_5618 context) {
        super(context, new ChadVillagerModel(context.method_32167(ChadVillagersClient.CHAD_LAYER)), 0.6F);
        method_4046(new DyeFeature(this,
                ChadVillagers.id("textures/entity/chad_villager_shorts.png"), false));
        method_4046(new DyeFeature(this,
                ChadVillagers.id("textures/entity/chad_villager_eyes.png"), true));
        method_4046(new JuicedFeature(this));
        method_4046(new ClothesFeature(this));
        method_4046(new WoundFeature(this));
    }

    @Override
    protected void method_4042(ChadVillagerEntity chad, class_4587 matrices, float tickDelta) {
        float scale = chad.method_55693();
        // Крупный качок раздаётся вширь сильнее, чем растёт в высоту.
        if (scale > 0f) {
            // Past LEAN, width grows 1.5384619 times as fast as scale. For scale 1, growth is 1 +
            // 0.13 · 1.5384619 = 1.2, so bulk is 1.2. At or below 0.87, growth/scale is at most 1
            // and max keeps bulk at 1.
            float growth = scale + (scale - LEAN) * BULK_RATE;
            float bulk = Math.max(1f, growth / scale);
            matrices.method_22905(bulk, 1f, bulk);
        }
    }

    @Override
    public class_2960 method_3931(ChadVillagerEntity entity) {
        return TEXTURE;
    }
}

package com.leon.chadvillagers.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Opens a mob's target selector, so ChadTargeting can add its goal to any hostile mob. */
@Mixin(class_1308.class)
public interface MobEntityAccessor {

    /**
     * The name must match the mob class's field, or the accessor cannot apply.
     */
    @Accessor("field_6185")
    class_1355 getTargetSelector();
}

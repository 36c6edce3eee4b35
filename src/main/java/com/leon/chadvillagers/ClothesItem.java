/*
 * A clothing item whose outfit and slot are fixed at construction and read back through the two
 * accessors. The tooltip shows both as translated lines built from their keys.
 */
package com.leon.chadvillagers;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class ClothesItem extends class_1792 {
    private final ChadOutfit outfit;
    private final ChadSlot slot;

    public ClothesItem(ChadOutfit outfit, ChadSlot slot) {
        // The item cannot stack: every stack holds at most one.
        super(new class_1792.class_1793().method_7889(1));
        this.outfit = outfit;
        this.slot = slot;
    }

    public ChadOutfit outfit() {
        return outfit;
    }

    public ChadSlot slot() {
        return slot;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Each translation key is a fixed prefix plus the slot's or outfit's key. The slot line is
        // drawn in gray and the outfit line in a darker gray below it.
        tooltip.add(class_2561.method_43471("gui.chadvillagers.clothes." + slot.key()).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("gui.chadvillagers.outfit." + outfit.key()).method_27692(class_124.field_1063));
    }
}

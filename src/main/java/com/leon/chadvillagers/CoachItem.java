package com.leon.chadvillagers;

import net.minecraft.class_1792;

/**
 * The coach's tools, the whistle and the red card. They do nothing on their own: ChadCandidate and
 * ChadVillagerEntity check for them when they are used on a villager or a Chad.
 */
public class CoachItem extends class_1792 {

    /**
     * Takes the settings unchanged and adds no behaviour of its own.
     */
    public CoachItem(class_1792.class_1793 settings) {
        super(settings);
    }
}

/*
 * Each outfit's key forms its item names and its texture paths. tracked() stores ordinal + 1, so 0
 * is free to mean no outfit. byTracked reverses it and returns null for 0 or out-of-range values;
 * for example, 4 gives ECHO.
 */
package com.leon.chadvillagers;

import net.minecraft.class_2960;

public enum ChadOutfit {
    BUSINESS("business"),
    CLOWN("clown"),
    GOPNIK("gopnik"),
    ECHO("echo90");

    private final String key;

    ChadOutfit(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    public class_2960 texture(ChadSlot slot) {
        // For ECHO this gives "textures/entity/clothes/echo90_" plus the slot key and ".png".
        return ChadVillagers.id("textures/entity/clothes/" + key + "_" + slot.key() + ".png");
    }

    public static ChadOutfit byTracked(int tracked) {
        return tracked > 0 && tracked <= values().length ? values()[tracked - 1] : null;
    }

    public int tracked() {
        return ordinal() + 1;
    }
}

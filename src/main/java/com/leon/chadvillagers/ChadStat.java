package com.leon.chadvillagers;

import net.minecraft.class_1320;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

/**
 * The stats a Chad grows, each climbing from a base value to a top value.
 * The row order is the order of the synced growth properties.
 */
public enum ChadStat {
    HEALTH("health", class_5134.field_23716, 24.0, 65.0),
    DAMAGE("damage", class_5134.field_23721, 5.0, 10.0),
    /**
     * The declaration order sets the synced property indices; reordering changes them.
     */
    KNOCKBACK("knockback", class_5134.field_23718, 0.24, 0.60);

    /** Share of a stat's range that training adds on top of what levels give. */
    public static final double TRAINED_SHARE = 0.2;

    private final String key;
    private final class_6880<class_1320> attribute;
    private final double base;
    private final double top;
    private final class_2960 modifierId;

    ChadStat(String key, class_6880<class_1320> attribute, double base, double top) {
        this.key = key;
        this.attribute = attribute;
        this.base = base;
        this.top = top;
        modifierId = ChadVillagers.id("growth/" + key);
    }

    public String key() {
        return key;
    }

    public class_6880<class_1320> attribute() {
        return attribute;
    }

    public class_2960 modifierId() {
        return modifierId;
    }

    /** The bottom of the scale. */
    public double base() {
        return base;
    }

    /** The best this stat reaches: the top of the scale. */
    public double top() {
        return top;
    }

    /** The room opened at a level: none at level 1, the whole range at level 10. */
    public double headroomAt(int level) {
        // Example: DAMAGE at level 5 opens 5 * 4 / 9, about 2.22.
        return (top - base) * (level - 1) / (ChadVillagerEntity.MAX_LEVEL - 1);
    }

    /** The part of the range training covers: see {@link #TRAINED_SHARE}. */
    public double trainedRoom() {
        // Example: KNOCKBACK gets 0.36 * 0.2 = 0.072.
        return (top - base) * TRAINED_SHARE;
    }
}

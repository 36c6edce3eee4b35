// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): the attributes the mod reads and grows.
package net.minecraft;

public final class class_5134 {
    // Plain values of this stand-in: each type's builder sets the bases; ranges only keep values sensible.
    private static final double NONE = Double.MAX_VALUE;
    /**
     * No upper caps here, unlike Minecraft's (armor 30, scale 16).
     */
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20, 1, NONE),
            field_23717 = of("generic.follow_range", 16, 0, NONE), field_23718 = of("generic.knockback_resistance", 0, 0, 1),
            field_23719 = of("generic.movement_speed", 0.25, 0, NONE), field_23721 = of("generic.attack_damage", 1, 0, NONE),
            field_23722 = of("generic.attack_knockback", 0, 0, NONE), field_23724 = of("generic.armor", 0, 0, NONE),
            field_47760 = of("generic.scale", 1, 0.01, NONE);

    private static class_6880<class_1320> of(String name, double fallback, double min, double max) {
        return class_6880.of(new class_1320(name, fallback, min, max));
    }
}

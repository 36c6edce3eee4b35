// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): the attributes the mod reads and grows.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20, 1, 1024),
            field_23717 = of("generic.follow_range", 32, 0, 2048), field_23718 = of("generic.knockback_resistance", 0, 0, 1),
            field_23719 = of("generic.movement_speed", 0.7, 0, 1024), field_23721 = of("generic.attack_damage", 2, 0, 2048),
            field_23722 = of("generic.attack_knockback", 0, 0, 5), field_23724 = of("generic.armor", 0, 0, 30),
            field_47760 = of("generic.scale", 1, 0.0625, 16);

    private static class_6880<class_1320> of(String name, double fallback, double min, double max) {
        return class_6880.of(new class_1320(name, fallback, min, max));
    }
}

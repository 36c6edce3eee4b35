// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod and tests use, registered under minecraft ids.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = reg("air", new class_1792.class_1793());
    public static final class_1792 field_8106 = reg("chest", new class_1792.class_1793());
    public static final class_1792 field_8287 = reg("experience_bottle", new class_1792.class_1793());
    public static final class_1792 field_8367 = reg("enchanted_golden_apple", new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(4).method_19237(1.2f).method_19240().method_19239(new class_1293(class_1294.field_5924, 400, 1), 1f).method_19242()));
    public static final class_1792 BREAD = reg("bread", new class_1792.class_1793().method_19265(new class_4174.class_4175()
            .method_19238(5).method_19237(0.6f).method_19242()));
    static final class_1769[] DYES = new class_1769[16];

    static {
        for (class_1767 c : class_1767.values())
            DYES[c.ordinal()] = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(c.method_7792() + "_dye"), new class_1769(c, new class_1792.class_1793()));
    }

    private static class_1792 reg(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(settings));
    }
}

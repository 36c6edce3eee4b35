// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sound constants the mod plays, named after their fields.
package net.minecraft;

public final class class_3417 {
    private static class_3414 of(String name) { return new class_3414(class_2960.method_60656(name)); }

    /**
     * Each id here is built from the field's own name, not Minecraft's sound id.
     */
    public static final class_3414 field_14706 = of("field_14706"), field_14709 = of("field_14709"),
            field_14726 = of("field_14726"), field_14733 = of("field_14733"), field_14840 = of("field_14840"),
            field_14931 = of("field_14931"), field_15008 = of("field_15008"), field_15016 = of("field_15016"),
            field_15139 = of("field_15139"), field_15175 = of("field_15175"), field_15225 = of("field_15225"),
            field_20614 = of("field_20614"), field_28391 = of("field_28391");
    public static final class_6880<class_3414> field_15015 = class_6880.of(of("ui.button.click"));
}

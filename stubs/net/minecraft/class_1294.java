// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the effects the mod applies.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5909 = of("slowness"), field_5912 = of("glowing"), field_5924 = of("regeneration");

    private static class_6880<class_1291> of(String name) { return class_6880.of(new class_1291(name)); }
}

// Stand-in for Minecraft's RegistryKeys (intermediary class_7924): keys naming registries.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = new class_5321<>(class_5321.ROOT, class_2960.method_60656("item_group"));
}

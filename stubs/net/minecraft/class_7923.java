// Stand-in for Minecraft's Registries (intermediary class_7923): the static registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_2960.method_60656("item"), class_2960.method_60656("air"));
    /**
     * Minecraft defaults this registry to pig; here it has no default id.
     */
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_2960.method_60656("entity_type"), null);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_2960.method_60656("menu"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688.getValue());

    static {
        Object vanillaItems = class_1802.field_8162; // registers the vanilla items with the item registry
    }
}

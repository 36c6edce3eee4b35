// Stand-in for Minecraft's LootTables (intermediary class_39): three chest table keys; load() builds one through LootTableEvents.MODIFY.
package net.minecraft;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public final class class_39 {
    public static final class_5321<class_52> field_38438 = key("chests/table_a");
    public static final class_5321<class_52> field_484 = key("chests/table_b");
    public static final class_5321<class_52> field_24046 = key("chests/table_c");

    private static class_5321<class_52> key(String path) { return new class_5321<>(class_2960.method_60656("loot_table"), class_2960.method_60656(path)); }

    /**
     * Each call builds a fresh table holding only what the event adds, whereas Minecraft loads
     * tables from data packs.
     */
    public static class_52 load(class_5321<class_52> key) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, new class_7225.class_7874() {});
        return builder.build();
    }
}

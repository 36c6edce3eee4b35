// Stand-in for Minecraft's Inventories (intermediary class_1262): writes and reads a stack list as NBT with slot indices.
package net.minecraft;

import java.util.*;

public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 s = stacks.get(i);
            if (s.method_7960()) continue;
            class_2487 t = new class_2487();
            t.method_10569("Slot", i);
            // Only id and count are stored per slot here; the game's item codec also writes each
            // stack's components, which are lost on a round trip.
            t.method_10582("id", class_7923.field_41178.method_10221(s.method_7909()).toString());
            t.method_10569("count", s.getCount());
            items.add(t);
        }
        nbt.putList("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 t : nbt.getList("Items")) {
            int slot = t.method_10550("Slot");
            class_2960 id = class_2960.method_12829(t.method_10558("id"));
            Object item = id == null ? null : class_7923.field_41178.method_10223(id);
            if (slot >= 0 && slot < stacks.size() && item != null)
                stacks.set(slot, new class_1799((class_1935) item, t.method_10550("count")));
        }
    }
}

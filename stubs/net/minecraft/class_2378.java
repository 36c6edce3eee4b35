// Stand-in for Minecraft's Registry (intermediary class_2378): entries by id in registration order.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final class_2960 name;
    final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2378(class_2960 name) { this.name = name; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id) || registry.ids.containsKey(entry)) throw new IllegalStateException("Already registered: " + id);
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.getValue(), entry);
    }

    public class_2960 method_10221(T entry) { return ids.get(entry); }
    public T method_10223(class_2960 id) { return byId.get(id); }

    /**
     * Returns null for an unregistered entry, where Minecraft returns an empty Optional.
     */
    public class_5321<T> getKey(T entry) {
        class_2960 id = ids.get(entry);
        return id == null ? null : new class_5321<>(name, id);
    }

    public Set<class_2960> ids() { return Collections.unmodifiableSet(byId.keySet()); }
}

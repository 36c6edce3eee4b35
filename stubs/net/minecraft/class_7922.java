// Stand-in for Minecraft's DefaultedRegistry (intermediary class_7922): a registry answering unknown ids/entries with its default.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(class_2960 name, class_2960 defaultId) { super(name); this.defaultId = defaultId; }

    /**
     * With no default id, this stub falls back to the first registered id; Minecraft's requires
     * one.
     */
    private class_2960 defaultId() { return defaultId != null || byId.isEmpty() ? defaultId : byId.keySet().iterator().next(); }

    @Override public class_2960 method_10221(T entry) {
        class_2960 id = super.method_10221(entry);
        return id != null ? id : defaultId();
    }

    @Override public T method_10223(class_2960 id) {
        T entry = id == null ? null : super.method_10223(id);
        return entry != null ? entry : byId.get(defaultId());
    }
}

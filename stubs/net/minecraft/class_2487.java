// Stand-in for Minecraft's NbtCompound (intermediary class_2487): a map of named tags.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }
    public boolean method_10545(String key) { return tags.containsKey(key); }

    private void set(String key, Object v) { tags.put(key, new Value(v)); }
    private Object get(String key) { return tags.get(key) instanceof Value v ? v.value() : null; }

    public void method_10569(String key, int v) { set(key, v); }
    public void method_10548(String key, float v) { set(key, v); }
    public void method_10556(String key, boolean v) { set(key, v); }
    public void method_10582(String key, String v) { set(key, v); }
    public void putList(String key, List<class_2487> v) { set(key, List.copyOf(v)); }

    public int method_10550(String key) { return get(key) instanceof Number n ? n.intValue() : 0; }
    public float method_10583(String key) { return get(key) instanceof Number n ? n.floatValue() : 0; }
    /**
     * Only a value stored as a boolean reads true in this stub, whereas Minecraft stores booleans
     * as bytes and reads any nonzero number tag as true.
     */
    public boolean method_10577(String key) { return get(key) instanceof Boolean b && b; }
    public String method_10558(String key) { return get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return tags.get(key) instanceof class_2487 c ? c : new class_2487(); }

    @SuppressWarnings("unchecked")
    public List<class_2487> getList(String key) { return get(key) instanceof List<?> l ? (List<class_2487>) l : List.of(); }

    @Override public String toString() { return tags.toString(); }
}

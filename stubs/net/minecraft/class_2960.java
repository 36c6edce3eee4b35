// Stand-in for Minecraft's Identifier (intermediary class_2960): a validated "namespace:path" pair.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!valid(namespace, false) || !valid(path, true)) throw new IllegalArgumentException("Bad id " + namespace + ":" + path);
    }

    private static boolean valid(String s, boolean path) {
        for (char c : s.toCharArray())
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '.' || c == '-' || path && c == '/')) return false;
        return true;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }

    public static class_2960 method_12829(String id) {
        if (id == null) return null;
        int i = id.indexOf(':');
        String ns = i < 0 ? "minecraft" : id.substring(0, i), path = id.substring(i + 1);
        return valid(ns, false) && valid(path, true) ? new class_2960(ns.isEmpty() ? "minecraft" : ns, path) : null;
    }

    @Override public String toString() { return namespace + ":" + path; }
}

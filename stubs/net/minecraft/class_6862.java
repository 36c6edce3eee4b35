// Stand-in for Minecraft's TagKey (intermediary class_6862): a named tag, compared by identity.
package net.minecraft;

/**
 * Two keys with one id are unequal here, unlike Minecraft's record.
 */
public final class class_6862<T> {
    private final String id;

    public class_6862(String id) { this.id = id; }

    @Override public String toString() { return "#" + id; }
}

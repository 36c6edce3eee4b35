// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the FOOD component key.
package net.minecraft;

public final class class_9334 {
    /**
     * Minecraft registers FOOD by name; this key is unregistered.
     */
    public static final class_9331<class_4174> field_50075 = new class_9331<>();
}

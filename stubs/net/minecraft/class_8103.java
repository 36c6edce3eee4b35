// Stand-in for Minecraft's DamageTypeTags (intermediary class_8103): the tag of damage that gets through invulnerability.
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_1282> field_42242 = new class_6862<>("minecraft:bypasses_invulnerability");
}

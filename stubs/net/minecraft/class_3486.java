// Stand-in for Minecraft's FluidTags (intermediary class_3486): the lava tag.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3610> field_15518 = new class_6862<>("minecraft:lava");
}

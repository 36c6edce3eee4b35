// Stand-in for Minecraft's AbstractSkeletonEntity (intermediary class_1547): a plain mob, told apart by its class.
package net.minecraft;

public class class_1547 extends class_1588 {
    public class_1547(class_1299<? extends class_1547> type, class_1937 world) { super(type, world); }
}

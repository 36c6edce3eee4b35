// Stand-in for Minecraft's ZombieEntity (intermediary class_1642): a plain hostile mob, with its spawn data.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    public record class_1644(boolean baby, boolean tryChickenJockey) implements class_1315 {}
}

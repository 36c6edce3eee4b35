// Stand-in for Minecraft's SpiderEntity (intermediary class_1628): a plain mob, told apart by its class.
package net.minecraft;

public class class_1628 extends class_1588 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 world) { super(type, world); }
}

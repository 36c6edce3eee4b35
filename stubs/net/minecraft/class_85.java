// Stand-in for Minecraft's LeafEntry (intermediary class_85): a pool entry without children.
package net.minecraft;

public abstract class class_85 extends class_79 {
    public abstract static class class_86 extends class_79.class_80 {}
}

// Stand-in for Minecraft's Slot (intermediary class_1735): one inventory index placed in a menu at x, y.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index, x, y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory; this.index = index; this.x = x; this.y = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_53512(class_1799 stack) { inventory.setStack(index, stack); method_7668(); }
    public void method_7668() { inventory.method_5431(); }
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }
    public boolean method_7674(class_1657 player) { return true; }
    /**
     * Fixed at 64; Minecraft asks the slot's inventory for its per-stack limit.
     */
    public int method_7675() { return 64; }
    public boolean method_7680(class_1799 stack) { return true; }
    public boolean method_7682() { return true; }
}

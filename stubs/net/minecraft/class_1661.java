// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 main slots (the selected one is the main hand) and the offhand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.ofSize(1, class_1799.field_8037);
    public final class_1657 field_7546;
    public int selectedSlot;

    public class_1661(class_1657 player) { field_7546 = player; }

    /**
     * 37 slots, main then offhand; Minecraft's inventory also holds four armour slots, giving 41.
     */
    public int method_5439() { return 37; }
    public class_1799 method_5438(int slot) { return slot < 36 ? field_7547.get(slot) : field_7544.get(slot - 36); }
    public void setStack(int slot, class_1799 stack) { if (slot < 36) field_7547.set(slot, stack); else field_7544.set(slot - 36, stack); }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        setStack(slot, class_1799.field_8037);
        return stack;
    }

    public void method_5431() {}
}

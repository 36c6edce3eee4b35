// Stand-in for Minecraft's Inventory (intermediary class_1263): indexed item stacks read and written by slots.
package net.minecraft;

public interface class_1263 {
    int method_5439();
    class_1799 method_5438(int slot);
    class_1799 method_5441(int slot);
    void setStack(int slot, class_1799 stack);
    void method_5431();
}

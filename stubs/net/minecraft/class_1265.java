// Stand-in for Minecraft's InventoryChangedListener (intermediary class_1265): told when a SimpleInventory changes.
package net.minecraft;

@FunctionalInterface
public interface class_1265 {
    void onInventoryChanged(class_1263 inventory);
}

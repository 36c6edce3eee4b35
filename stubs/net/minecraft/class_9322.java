// Stand-in for Minecraft's ComponentHolder (intermediary class_9322): reads a component by its type.
package net.minecraft;

public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type);
}

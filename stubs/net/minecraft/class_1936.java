// Stand-in for Minecraft's WorldAccess (intermediary class_1936): the world's random.
package net.minecraft;

public interface class_1936 {
    class_5819 method_8409();
}

// Stand-in for Minecraft's ModifiableWorld (intermediary class_1945): spawning entities.
package net.minecraft;

public interface class_1945 {
    boolean method_8649(class_1297 entity);
}

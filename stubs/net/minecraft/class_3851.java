// Stand-in for Minecraft's VillagerDataContainer (intermediary class_3851): holds villager data.
package net.minecraft;

public interface class_3851 {
    class_3850 method_7231();
    void method_7195(class_3850 data);
}

// Stand-in for Minecraft's VillagerEntity (intermediary class_1646): villager data, gossip, trade offers and experience.
package net.minecraft;

public class class_1646 extends class_1296 implements class_1915, class_3851 {
    private class_3850 data = new class_3850("plains", "none", 1);
    private final class_4136 gossip = new class_4136();
    private final class_1916 offers = new class_1916();
    private int experience;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    public class_3850 method_7231() { return data; }
    public void method_7195(class_3850 data) { this.data = data; }
    public class_4136 method_21651() { return gossip; }
    public class_1916 method_8264() { return offers; }
    public int method_19269() { return experience; }
    public void setExperience(int experience) { this.experience = experience; }

    /**
     * Ignores the other parent; Minecraft takes the child's villager type from a parent or the
     * biome.
     */
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        class_1646 child = class_1299.VILLAGER.method_5883(world);
        child.setBaby(true);
        return child;
    }
}

// Stand-in for Minecraft's ZombieVillagerEntity (intermediary class_1641): a zombie keeping a villager's data, gossip, offers and experience.
package net.minecraft;

public class class_1641 extends class_1642 implements class_3851 {
    private class_3850 data = new class_3850("plains", "none", 1);
    private class_2520 gossip;
    private class_1916 offers;
    private int xp;

    public class_1641(class_1299<? extends class_1641> type, class_1937 world) { super(type, world); }

    public class_3850 method_7231() { return data; }
    public void method_7195(class_3850 data) { this.data = data; }
    public void method_21649(class_2520 gossip) { this.gossip = gossip; }
    public class_2520 getGossip() { return gossip; }
    public void method_16916(class_1916 offers) { this.offers = offers; }
    public class_1916 getOffers() { return offers; }
    public void method_19622(int xp) { this.xp = xp; }
    public int getXp() { return xp; }
}

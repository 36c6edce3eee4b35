// Stand-in for Minecraft's VillagerData (intermediary class_3850): a villager's type, profession and level.
package net.minecraft;

public record class_3850(String type, String profession, int level) {}

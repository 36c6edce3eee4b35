// Stand-in for Minecraft's EntityAttribute (intermediary class_1320): a named attribute with its fallback value and range.
package net.minecraft;

public record class_1320(String name, double fallback, double min, double max) {}

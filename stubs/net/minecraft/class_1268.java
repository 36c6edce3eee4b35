// Stand-in for Minecraft's Hand (intermediary class_1268): main hand (field_5808) and off hand.
package net.minecraft;

public enum class_1268 { field_5808, OFF_HAND }

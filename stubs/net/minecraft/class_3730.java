// Stand-in for Minecraft's SpawnReason (intermediary class_3730): the reason the mod initializes a converted mob with.
package net.minecraft;

public enum class_3730 { field_16468 }

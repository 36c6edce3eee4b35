// Stand-in for Minecraft's SpawnGroup (intermediary class_1311): the spawn group the mod's type names.
package net.minecraft;

public enum class_1311 { field_6294 }

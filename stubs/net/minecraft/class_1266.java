// Stand-in for Minecraft's LocalDifficulty (intermediary class_1266): passed to mob initialization; carries nothing here.
package net.minecraft;

public class class_1266 {}

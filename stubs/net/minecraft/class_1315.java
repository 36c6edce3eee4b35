// Stand-in for Minecraft's EntityData (intermediary class_1315): data passed along mob initialization.
package net.minecraft;

public interface class_1315 {}

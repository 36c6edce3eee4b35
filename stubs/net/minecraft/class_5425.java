// Stand-in for Minecraft's ServerWorldAccess (intermediary class_5425): marker for server-side world access.
package net.minecraft;

public interface class_5425 extends class_1936 {}

// Stand-in for Minecraft's BlockBreakingProgressS2CPacket (intermediary class_2620): a crack overlay update (progress outside 0..9 clears).
package net.minecraft;

public record class_2620(int id, class_2338 pos, int progress) implements class_2596 {}

// Stand-in for Minecraft's NbtElement (intermediary class_2520): any NBT tag; plain values are wrapped in Value.
package net.minecraft;

public interface class_2520 {
    record Value(Object value) implements class_2520 {}
}

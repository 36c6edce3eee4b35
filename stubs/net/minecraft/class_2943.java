// Stand-in for Minecraft's TrackedDataHandlerRegistry (intermediary class_2943): the boolean and integer handlers.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>();
    public static final class_2941<Integer> field_13327 = new class_2941<>();
}

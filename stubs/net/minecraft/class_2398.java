// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the particle constants the mod spawns.
package net.minecraft;

public final class class_2398 {
    private static class_2394 of() { return new class_2394() {}; }

    public static final class_2394 field_11201 = of(), field_11205 = of(), field_11211 = of(), field_11215 = of(),
            field_11227 = of(), field_11231 = of(), field_11236 = of(), field_11251 = of();
}

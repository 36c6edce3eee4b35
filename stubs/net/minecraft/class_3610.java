// Stand-in for Minecraft's FluidState (intermediary class_3610): empty or lava.
package net.minecraft;

public final class class_3610 {
    private final boolean lava;

    class_3610(boolean lava) { this.lava = lava; }

    public boolean method_15767(class_6862<?> tag) { return lava && tag == class_3486.field_15518; }
}

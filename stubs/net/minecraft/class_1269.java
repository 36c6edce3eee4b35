// Stand-in for Minecraft's ActionResult (intermediary class_1269): SUCCESS (field_5812), CONSUME and PASS (field_5811).
package net.minecraft;

public enum class_1269 {
    field_5812, CONSUME, field_5811;

    public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : CONSUME; }
}

// Stand-in for Minecraft's WanderAroundFarGoal (intermediary class_1394): idle wandering; never starts here.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed) { method_6265(EnumSet.of(class_4134.field_18405)); }
    public boolean method_6264() { return false; }
}

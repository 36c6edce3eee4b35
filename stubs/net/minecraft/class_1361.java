// Stand-in for Minecraft's LookAtEntityGoal (intermediary class_1361): idle looking; never starts here.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    public class_1361(class_1308 mob, Class<? extends class_1309> type, float range) { method_6265(EnumSet.of(class_4134.LOOK)); }
    public boolean method_6264() { return false; }
}

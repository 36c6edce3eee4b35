// Stand-in for Minecraft's LookAroundGoal (intermediary class_1376): idle looking around; never starts here.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) { method_6265(EnumSet.of(class_4134.field_18405, class_4134.LOOK)); }
    public boolean method_6264() { return false; }
}

// Stand-in for Minecraft's SitGoal (intermediary class_1386): holds a tameable in its sitting pose while it is set sitting.
package net.minecraft;

import java.util.EnumSet;

public class class_1386 extends class_1352 {
    private final class_1321 mob;

    public class_1386(class_1321 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_4134.JUMP, class_4134.field_18405));
    }

    public boolean method_6264() { return mob.method_24345(); }
    public void method_6269() { mob.setInSittingPose(true); mob.method_5942().method_6340(); }
    public void method_6270() { mob.setInSittingPose(false); }
}

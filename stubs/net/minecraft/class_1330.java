// Stand-in for Minecraft's BodyControl (intermediary class_1330): keeps the body yaw within 75 degrees of the head yaw.
package net.minecraft;

public class class_1330 {
    private final class_1308 mob;

    public class_1330(class_1308 mob) { this.mob = mob; }

    public void method_6224() { mob.field_6283 = class_3532.method_20306(mob.field_6283, mob.field_6241, 75.0F); }
}

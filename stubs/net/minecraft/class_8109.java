// Stand-in for Minecraft's DamageSources (intermediary class_8109): the damage sources of a world.
package net.minecraft;

public class class_8109 {
    private final class_1282 generic = new class_1282(null), outOfWorld = new class_1282(null, class_8103.field_42242);

    public class_8109(class_1937 world) {}

    public class_1282 generic() { return generic; }
    public class_1282 outOfWorld() { return outOfWorld; }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return new class_1282(attacker); }
}

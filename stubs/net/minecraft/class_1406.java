// Stand-in for Minecraft's AttackWithOwnerGoal (intermediary class_1406): a standing tameable targets what its owner attacked.
package net.minecraft;

public class class_1406 extends class_1405 {
    private final class_1321 pet;

    public class_1406(class_1321 pet) { super(pet, false); this.pet = pet; }

    private class_1309 pick() {
        class_1309 o = pet.method_35057();
        return o == null || pet.method_24345() ? null : o.getAttacking();
    }

    public boolean method_6264() { class_1309 t = pick(); return t != null && t != pet.method_35057() && fresh(t); }
    public void method_6269() { mob.method_5980(pick()); }
}

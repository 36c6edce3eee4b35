// Stand-in for Minecraft's TrackOwnerAttackerGoal (intermediary class_1403): a standing tameable targets whoever attacked its owner.
package net.minecraft;

public class class_1403 extends class_1405 {
    private final class_1321 pet;

    public class_1403(class_1321 pet) { super(pet, false); this.pet = pet; }

    private class_1309 pick() {
        class_1309 o = pet.method_35057();
        return o == null || pet.method_24345() ? null : o.method_6065();
    }

    public boolean method_6264() { class_1309 t = pick(); return t != null && t != pet.method_35057() && fresh(t); }
    public void method_6269() { mob.method_5980(pick()); }
}

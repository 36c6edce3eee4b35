// Stand-in for Minecraft's MobEntity (intermediary class_1308): goal and target selectors, navigation and controls, target, persistence, conversion.
// Implements the mod's MobEntityAccessor here, as the Mixin named in chadvillagers.mixins.json does in the game.
package net.minecraft;

import com.leon.chadvillagers.mixin.MobEntityAccessor;

public abstract class class_1308 extends class_1309 implements MobEntityAccessor {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1408 navigation;
    private final class_1335 moveControl;
    private final class_1330 bodyControl;
    private final class_1413 visibility;
    private class_1309 target;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = new class_1408(this);
        moveControl = new class_1335(this);
        bodyControl = method_5963();
        visibility = new class_1413(this);
        if (!world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23724, 0)
                .method_26868(class_5134.field_23718, 0).method_26868(class_5134.field_23719, 0.7)
                .method_26868(class_5134.field_47760, 1).method_26868(class_5134.field_23717, 16)
                .method_26868(class_5134.field_23722, 0);
    }

    protected void method_5959() {}
    protected class_1330 method_5963() { return new class_1330(this); }
    public class_1355 getTargetSelector() { return field_6185; }
    public class_1408 method_5942() { return navigation; }
    public class_1335 method_5962() { return moveControl; }
    public class_1413 method_5985() { return visibility; }
    public int method_5986() { return 10; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5971() { persistent = true; }
    public boolean isPersistent() { return persistent; }
    protected class_3414 method_5994() { return null; }

    public void method_6007() {
        super.method_6007();
        if (method_37908().field_9236) return;
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        moveControl.tick();
        bodyControl.method_6224();
    }

    public class_1269 interact(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /**
     * The reach grows by 0.8 on each side here; the game widens the box by the square root of 2.04
     * minus 0.6, about 0.83.
     */
    protected class_238 method_53511() { return method_5829().method_1009(0.8, 0, 0.8); }
    public boolean method_42150(class_1309 target) { return method_53511().intersects(target.method_5829()); }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; }

    public <T extends class_1308> T method_29243(class_1299<T> type, boolean keepEquipment) {
        if (method_31481()) return null;
        T mob = type.method_5883(method_37908());
        if (mob == null) return null;
        mob.method_5808(method_23317(), method_23318(), method_23321(), method_36454(), method_36455());
        mob.method_5665(customName);
        if (persistent) mob.method_5971();
        // Only the two hand slots carry over here; the game's conversion copies every equipment
        // slot, armour included, and also keeps baby state.
        if (keepEquipment) System.arraycopy(hands, 0, mob.hands, 0, 2);
        method_37908().method_8649(mob);
        method_31472();
        return mob;
    }
}

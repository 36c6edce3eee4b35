// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): name, inventory, abilities, open menu, spectator; interacts with and attacks entities.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public abstract class class_1657 extends class_1309 {
    final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private boolean spectator;
    public class_1703 field_7512;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public boolean method_7325() { return spectator; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    public boolean method_5679(class_1282 source) {
        return (method_7325() || method_31549().field_7477) && !source.method_48789(class_8103.field_42242) || super.method_5679(source);
    }

    public class_1799 method_5998(class_1268 hand) {
        class_1661 inv = method_31548();
        return hand == class_1268.field_5808 ? inv.field_7547.get(inv.selectedSlot) : inv.field_7544.get(0);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        class_1661 inv = method_31548();
        if (hand == class_1268.field_5808) inv.field_7547.set(inv.selectedSlot, stack); else inv.field_7544.set(0, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {}
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public class_1269 interact(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, entity, null);
        return result != class_1269.field_5811 ? result : entity.interact(this, hand);
    }

    /**
     * Deals a flat 1 damage; Minecraft's attack works out damage from attributes, cooldown and
     * criticals.
     */
    public void attack(class_1297 target) { target.method_5643(method_48923().playerAttack(this), 1); }
}

// Stand-in for Minecraft's LivingEntity (intermediary class_1309): attributes, health, effects, hand swing, damage, death, knockback, attacks, NBT.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private float health;
    private int swingTicks, attackerAge, attackingAge;
    private class_1309 attacker, attacking;
    public float field_6241, field_6283;
    public boolean field_6252;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        (defaults != null ? defaults : class_1308.method_26828().build()).bases.forEach((a, v) -> attributes.put(a, new class_1324(a, v)));
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public double method_45325(class_6880<class_1320> attribute) {
        class_1324 i = attributes.get(attribute);
        return i != null ? i.getValue() : attribute.value().fallback();
    }

    public float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public float method_55693() { return method_56077((float) method_45325(class_5134.field_47760)); }
    protected float method_56077(float scale) { return scale; }
    public boolean method_6109() { return false; }
    /**
     * Always true in this stub, unlike Minecraft, which casts a ray and returns false when blocks
     * stand between the two entities.
     */
    public boolean method_6057(class_1297 entity) { return true; }
    public void method_6100(boolean jumping) {} // nothing jumps in this stand-in

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect);
        if (old != null && (old.amplifier > effect.amplifier || old.amplifier == effect.amplifier && span(old) >= span(effect))) return false;
        effects.put(effect.effect, new class_1293(effect));
        return true;
    }

    private static int span(class_1293 e) { return e.duration < 0 ? Integer.MAX_VALUE : e.duration; }
    public boolean hasStatusEffect(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 getStatusEffect(class_6880<class_1291> effect) { return effects.get(effect); }

    public void method_6104(class_1268 hand) { swingTicks = -1; field_6252 = true; }

    public void method_6119() {
        // The swing here always lasts 6 ticks, while Minecraft lengthens or shortens it with Haste
        // and Mining Fatigue.
        if (field_6252 && ++swingTicks >= 6) field_6252 = false;
        if (!field_6252) swingTicks = 0;
    }

    public float method_6055(float tickDelta) { return field_6252 ? Math.max(0, Math.min(1, (swingTicks + tickDelta) / 6)) : 0; }

    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(e -> e.duration >= 0 && --e.duration <= 0);
        if (health > method_6063()) health = method_6063();
        if (!method_31481()) method_6007();
    }

    public void method_6007() {}

    public class_1309 method_6065() {
        if (attacker != null && (!attacker.method_5805() || field_6012 - attackerAge > 100)) attacker = null;
        return attacker;
    }

    public class_1309 getAttacking() {
        if (attacking != null && (!attacking.method_5805() || field_6012 - attackingAge > 100)) attacking = null;
        return attacking;
    }

    /**
     * There is no hurt cooldown here, so every hit lands in full, unlike Minecraft, where a hit
     * during the invulnerability window after another deals only its excess.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || !method_5805() || method_5679(source)) return false;
        if (!source.method_48789(class_8103.field_42242)) {
            // Plain armour rule of this stand-in: 4% less damage per armour point, at most 80%.
            amount *= 1 - Math.min(0.8f, (float) method_45325(class_5134.field_23724) * 0.04f);
        }
        method_6033(health - amount);
        if (source.method_5529() instanceof class_1309 a) {
            attacker = a;
            attackerAge = field_6012;
            a.attacking = this;
            a.attackingAge = a.field_6012;
        }
        if (health > 0) {
            play(method_6011(source));
        } else if (ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
            play(method_6002());
            if (method_37908() instanceof class_3218 w) {
                method_16078();
                if (source.method_5529() != null) source.method_5529().method_5874(w, this);
            }
            method_5650(class_5529.KILLED);
        }
        return true;
    }

    private void play(class_3414 sound) { if (sound != null) method_5783(sound, 1, 1); }
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected void method_16078() {}

    /**
     * Knockback moves the position at once here, unlike Minecraft, which adds it to the velocity.
     */
    public void method_6005(double strength, double x, double z) {
        strength *= 1 - method_45325(class_5134.field_23718);
        double d = Math.sqrt(x * x + z * z);
        if (strength <= 0 || d < 1e-5) return;
        setPos(method_23317() - x / d * strength, method_23318(), method_23321() - z / d * strength);
    }

    public boolean method_6121(class_1297 target) {
        boolean hit = target.method_5643(method_48923().method_48812(this), (float) method_45325(class_5134.field_23721));
        double knockback = method_45325(class_5134.field_23722);
        if (hit && knockback > 0 && target instanceof class_1309 l)
            l.method_6005(knockback, method_23317() - target.method_23317(), method_23321() - target.method_23321());
        return hit;
    }

    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10548("Health", health);
        List<class_2487> mods = new ArrayList<>();
        for (class_1324 i : attributes.values())
            for (class_1322 m : i.getModifiers()) {
                class_2487 c = new class_2487();
                c.method_10582("Attribute", i.attribute.value().name());
                c.method_10582("Id", m.id().toString());
                c.method_10548("Amount", (float) m.value());
                mods.add(c);
            }
        nbt.putList("Modifiers", mods);
    }

    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        for (class_2487 c : nbt.getList("Modifiers"))
            for (class_1324 i : attributes.values())
                if (i.attribute.value().name().equals(c.method_10558("Attribute")))
                    i.method_61163(new class_1322(class_2960.method_12829(c.method_10558("Id")), c.method_10583("Amount"), class_1322.class_1323.field_6328));
        if (nbt.method_10545("Health")) method_6033(nbt.method_10583("Health"));
    }
}

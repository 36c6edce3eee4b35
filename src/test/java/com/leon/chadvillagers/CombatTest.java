/*
 * Checks Chad combat in the Host world: perks picked through gear-menu buttons and their damage
 * multipliers and effects, second wind, targeting and attack timing, spin attacks, retreat,
 * leaving lava, duels between Chads of one owner, and the goal hostile mobs get for targeting
 * Chads. Damage is measured by hit, which ticks until the target's health changes, and chad and
 * promote give a fresh Chad his level through whistle clicks.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1355;
import net.minecraft.class_1400;
import net.minecraft.class_1584;
import net.minecraft.class_1604;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** Perks, combat AI, duels and hostile targeting. */
class CombatTest {
    private final Host host = new Host();
    /**
     * Two sources: generic, and outOfWorld as bypass, which still hurts a kneeling Chad that
     * refuses generic damage.
     */
    private final class_1282 generic = host.world.getDamageSources().generic();
    private final class_1282 bypass = host.world.getDamageSources().outOfWorld();

    @Test
    void forkOpensAtLevelThreeAndGutPunchIsChosenInTheMenu() {
        ChadVillagerEntity chad = chad(2, 1);
        host.tick(5);
        String fork = name(chad) + " can learn a new perk.";
        // No fork message at level 2; it comes within 40 ticks of reaching level 3, and only once.
        assertFalse(host.player.messages().contains(fork));
        promote(chad, 1);
        host.tick(40);
        assertEquals(1, Collections.frequency(host.player.messages(), fork));
        // Three perk clicks at one fork leave only GUT, the first choice.
        for (ChadPerk perk : List.of(ChadPerk.GUT, ChadPerk.KICK, ChadPerk.WIND)) perk(chad, perk);
        assertEquals(ChadPerk.GUT.flag(), chad.getPerks());
        promote(chad, 2);
        host.tick(1);
        // Reaching level 4 opens a second fork and sends its message again.
        assertEquals(2, Collections.frequency(host.player.messages(), fork));

        class_1584 ravager = host.spawn(class_1299.RAVAGER, 2.2, 0);
        float damage = (float) chad.method_45325(class_5134.field_23721);
        // The gut punch deals 1.5 times the Chad's attack.
        assertEquals(damage * 1.5f, hit(ravager), 1e-4);
        // Gut knockback 0.3, halved by the ravager's knockback resistance.
        assertEquals(2.35, ravager.method_23317(), 1e-6);
        class_1293 slow = ravager.getStatusEffect(class_1294.field_5909);
        assertEquals(0, slow.getAmplifier());
        // The field_5909 effect is at amplifier 0 and lasts more than 35 ticks.
        assertTrue(slow.getDuration() > 35);
        assertEquals(ChadVillagerEntity.STRIKE_GUT, chad.getStrike());
        // The strike cooldown makes the next hit a plain one.
        assertEquals(damage, hit(ravager), 1e-4);
    }

    @Test
    void secondWindCancelsOneDeathKneelsUntouchableThenHeals() {
        ChadVillagerEntity chad = chad(10, 1);
        perk(chad, ChadPerk.WIND);
        // The damage call returns true for 1000 damage, yet the Chad lives on at 1 health.
        assertTrue(chad.method_5643(generic, 1000));
        assertTrue(chad.method_5805());
        assertEquals(1, chad.method_6032());
        assertTrue(chad.isKneeling());
        assertEquals(name(chad) + " finds a second wind!", host.lastMessage());
        // Generic damage is refused while he kneels.
        assertFalse(chad.method_5643(generic, 5));
        host.tick(50);
        assertTrue(chad.method_5643(bypass, 0.5f));
        host.tick(49);
        assertTrue(chad.isKneeling());
        host.tick(1);
        assertFalse(chad.isKneeling());
        // Worked numbers: 1 minus the 0.5 bypass hit is 0.5, and the heal when the kneel ends
        // after 100 ticks brings him to 20.5.
        assertEquals(20.5f, chad.method_6032());
        chad.method_5643(generic, 1000);
        // Second wind has been used, so the next lethal hit kills him.
        assertTrue(chad.method_31481());
    }

    @Test
    void rageScalesByHealthBandAndFrenziesWhileHideArmourGoesWithReset() {
        ChadVillagerEntity chad = chad(10, 1);
        for (ChadPerk perk : List.of(ChadPerk.GUT, ChadPerk.HIDE, ChadPerk.RAGE)) perk(chad, perk);
        // HIDE gives 6 armour; the red card below takes it back to 0.
        assertEquals(6, chad.method_45325(class_5134.field_23724));
        float damage = (float) chad.method_45325(class_5134.field_23721);
        chad.method_5643(bypass, chad.method_6063() / 2);
        class_1584 ravager = host.spawn(class_1299.RAVAGER, 2.5, 0);
        // Half health puts him in the band worth 1.4, and with the gut punch's 1.5 the hit does
        // 2.1 times his attack.
        assertEquals(damage * 1.5f * 1.4f, hit(ravager), 1e-3);
        // With the strike on cooldown, the plain hit still takes the rage multiplier.
        assertEquals(damage * 1.4f, hit(ravager), 1e-3);
        ravager.method_31472();
        host.tick(110);
        chad.method_5643(bypass, chad.method_6032() - chad.method_6063() * 0.15f);
        host.tick(1);
        assertEquals(name(chad) + " goes into a frenzy!", host.lastMessage());
        // At 15% health the frenzy multiplier is 2.5, so the gut punch does 1.5 * 2.5 = 3.75 times
        // his attack.
        assertEquals(damage * 1.5f * 2.5f, hit(host.spawn(class_1299.RAVAGER, 2.5, 0)), 1e-3);

        host.use(chad, new class_1799(ChadItems.RED_CARD), false);
        assertEquals(0, chad.getPerks());
        assertEquals(0, chad.method_45325(class_5134.field_23724));
    }

    @Test
    void huntsHostilesInRangeButNeverCreepersAndAttacksAtItsInterval() {
        ChadVillagerEntity chad = host.chad(1, 0);
        for (var type : List.of(class_1299.CREEPER, class_1299.ZOMBIFIED_PIGLIN, class_1299.ENDERMAN)) host.spawn(type, 2, 0);
        host.spawn(class_1299.PILLAGER, 4, 0);
        host.tick(100);
        // In 100 ticks he targets none of them: not the creeper, piglin and enderman at 2, nor the
        // pillager at 4.
        assertNull(chad.method_5968());
        class_1604 near = host.spawn(class_1299.PILLAGER, 1, 1.5);
        hit(near);
        // The pillager at (1, 1.5) is in range and becomes his target.
        assertSame(near, chad.method_5968());
        int ticks = 0;
        // Counts the ticks from the first health loss that hit saw to the next one.
        for (float health = near.method_6032(); near.method_6032() == health; ticks++) host.tick(1);
        // Hits land the attack interval apart.
        assertEquals(ChadVillagerEntity.ATTACK_INTERVAL, ticks);
    }

    @Test
    void spinsOnThreeHostilesAtHalfDamage() {
        ChadVillagerEntity chad = host.chad(1, 0);
        List<class_1604> around = List.of(host.spawn(class_1299.PILLAGER, 2.5, 0),
                host.spawn(class_1299.PILLAGER, 1, 1.5), host.spawn(class_1299.PILLAGER, 1, -1.5));
        hit(around.get(0));
        assertTrue(chad.isSpinning());
        // Each of the three pillagers loses 2.5, half of the 5 attack a level-1 Chad has in the
        // care tests.
        for (class_1604 p : around) assertEquals(20 - 5 / 2f, p.method_6032(), 1e-4);
    }

    @Test
    void retreatsUnderThirtyPercentToAFarOwnerThenAwayFromTheThreat() {
        ChadVillagerEntity chad = host.chad(8, 0);
        class_1642 zombie = host.spawn(class_1299.ZOMBIE, 11, 0);
        // 18.5 of 24 leaves 5.5, below 30% of max health, which is 7.2.
        chad.method_5643(bypass, 18.5f);
        host.tick(15);
        // A squared distance under 16 puts him within 4 blocks of his owner.
        assertTrue(chad.method_5858(host.player) < 16);
        host.tick(30);
        // Near the owner it runs on, away from the threat, until none is within 12 blocks.
        assertTrue(chad.method_5858(zombie) > 144 && chad.method_23317() < 0);
    }

    @Test
    void walksOutOfLavaToTheNearestShore() {
        // A lava pool two blocks deep covering x 2 to 6 and z -3 to 3.
        for (int x = 2; x <= 6; x++)
            for (int z = -3; z <= 3; z++)
                for (int y = -1; y <= 0; y++) host.world.setBlock(new class_2338(x, y, z), class_2680.LAVA);
        ChadVillagerEntity chad = host.chad(5.5, 0.5);
        host.tick(40);
        assertFalse(chad.method_5771());
        // From x 5.5 the east edge at x 7 is 1.5 away, against 3.5 to the west and to either side
        // in z, so he climbs out at (7, 0, 0).
        assertEquals(new class_2338(7, 0, 0), chad.method_24515());
    }

    @Test
    void twoChadsOfOneOwnerDuelAndTheSurvivorsOwnerIsTold() {
        ChadVillagerEntity a = host.chad(1, 0), b = host.chad(3, 0);
        host.tick(20);
        // Two Chads of one owner, 2 apart, target each other within 20 ticks.
        assertSame(b, a.method_5968());
        assertSame(a, b.method_5968());
        String name = name(a);
        assertTrue(host.player.messages().contains(name + " challenges " + name + " to a duel!"));
        host.tick(300);
        // XOR: exactly one of them is alive after 300 more ticks.
        assertTrue(a.method_5805() ^ b.method_5805());
        assertEquals(name + " is the only Chad left standing.", host.lastMessage());
    }

    @Test
    void hostilesLoadWithAGoalToTargetChads() {
        ChadVillagerEntity chad = host.chad(1, 0);
        // Expected priority of the class_1400 goal for each type; 0 means the type should get
        // none.
        Map<class_1299<?>, Integer> priorities = Map.of(class_1299.ZOMBIE, 3, class_1299.PILLAGER, 3,
                class_1299.VINDICATOR, 3, class_1299.EVOKER, 3, class_1299.ILLUSIONER, 3, class_1299.SKELETON, 3,
                class_1299.SPIDER, 3, class_1299.SLIME, 3, class_1299.RAVAGER, 4, class_1299.ZOMBIFIED_PIGLIN, 0);
        priorities.forEach((type, priority) -> {
            class_1308 mob = (class_1308) host.spawn(type, 6, 0);
            // getTargetSelector works through the MobEntityAccessor mixin; only class_1400 goals
            // are kept, mapped to their priorities.
            List<Integer> goals = mob.getTargetSelector().goals().stream()
                    .filter(e -> e.goal() instanceof class_1400).map(class_1355.Entry::priority).toList();
            assertEquals(priority == 0 ? List.of() : List.of(priority), goals, type.toString());
        });
        class_1642 zombie = host.spawn(class_1299.ZOMBIE, 8, 0);
        class_1308 piglin = host.spawn(class_1299.ZOMBIFIED_PIGLIN, 8, 0);
        host.tick(60);
        assertSame(chad, zombie.method_5968());
        // Within 60 ticks the zombie targets the Chad, while the zombified piglin, which has no
        // such goal, targets nothing.
        assertNull(piglin.method_5968());
    }

    private ChadVillagerEntity chad(int level, double x) {
        // A fresh Chad is at level 1, so level - 1 whistles bring him to the level asked for.
        return promote(host.chad(x, 0), level - 1);
    }

    private ChadVillagerEntity promote(ChadVillagerEntity chad, int promotions) {
        for (int i = 0; i < promotions; i++) host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        return chad;
    }

    private void perk(ChadVillagerEntity chad, ChadPerk perk) {
        host.use(chad, class_1799.field_8037, true);
        class_310 mc = class_310.method_1551();
        // The button id is PERK_BUTTON plus the perk's ordinal, sent through
        // field_1761.method_2900 along with the open handler's field_7763.
        mc.field_1761.method_2900(mc.field_1724.field_7512.field_7763, ChadScreenHandler.PERK_BUTTON + perk.ordinal());
    }

    /** Ticks until the target loses health and returns how much it lost. */
    private float hit(class_1309 target) {
        float before = target.method_6032();
        // Gives up after 200 ticks, in which case it returns 0.
        for (int i = 0; i < 200 && target.method_6032() == before; i++) host.tick(1);
        return before - target.method_6032();
    }

    private static String name(ChadVillagerEntity chad) {
        return chad.method_5477().getString();
    }
}

/*
 * Drives a Chad through his care by clicking him with items through Host.use and ticking the
 * world, then reads back his timers, health, attributes and messages. Feeding fills a food timer
 * and heals within a per-food streak limit, boosts and steroids combine, sitting down makes a fed
 * Chad train and crack the ground, and monster damage and kills grow his stats and give XP by
 * level. The whistle and red card move his level up and back down, and writeNbt followed by
 * readNbt must reproduce all of it. The helpers repeat clicks, deal damage credited to a mob, and
 * make zombies with a chosen max health.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

/** Feeding, sitting and workout, growth and levels, save and load. */
class CareTest {
    private final Host host = new Host();

    /**
     * Each click uses a fresh one-item stack, so the held count never runs out; false makes it a
     * plain use rather than a sneaking one.
     */
    private void use(ChadVillagerEntity chad, class_1792 item, int times) {
        for (int i = 0; i < times; i++) host.use(chad, new class_1799(item), false);
    }

    /**
     * The damage source comes from method_48812 with the attacker, so the hit is credited to that
     * mob; kills and hostile hits need this to give XP and growth.
     */
    private void hitBy(class_1309 attacker, class_1309 target, float amount) {
        target.method_5643(host.world.getDamageSources().method_48812(attacker), amount);
    }

    /**
     * Spawned at 40, 40, well away from the Chads near the origin; the modifier adds maxHealth -
     * 20, so zombie(500) gets +480.
     */
    private class_1642 zombie(double maxHealth) {
        class_1642 zombie = host.spawn(class_1299.ZOMBIE, 40, 40);
        zombie.method_5996(class_5134.field_23716).method_61163(new class_1322(ChadVillagers.id("test"), maxHealth - 20, class_1322.class_1323.field_6328));
        return zombie;
    }

    @Test
    void ownerFeedsFoodStoreHealingAndDietLimit() {
        ChadVillagerEntity chad = host.chad(2, 0);
        // Starting at 4 health leaves room to see each heal.
        chad.method_6033(4);
        class_1799 bread = new class_1799(class_1802.BREAD, 9);
        // All five breads are accepted: the food timer reaches 6000 ticks, health rises from 4 to
        // 16.5, and the stack goes from 9 to 4.
        for (int i = 0; i < 5; i++) assertEquals(class_1269.field_5812, host.use(chad, bread, false));
        assertEquals(6000, chad.getFoodTicks());
        assertEquals(16.5f, chad.method_6032());
        assertEquals(4, bread.getCount());
        // The sixth bread in a row is refused and the click falls through to sitting.
        host.use(chad, bread, false);
        // The refusal is the first action-bar line this player has received, and the stack is left
        // at 4.
        assertEquals("Chad Villager is fed up with Bread.", host.player.actionBar().get(0));
        assertEquals(4, bread.getCount());
        assertTrue(chad.method_24345());
        // A different food breaks the bread streak, so the next bread is accepted again.
        use(chad, ChadItems.PROTEIN_SHAKE, 1);
        assertTrue(chad.hasStatusEffect(class_1294.field_5924));
        assertEquals(class_1269.field_5812, host.use(chad, bread, false));
        assertEquals(22f, chad.method_6032());
        // A separate stack, so the shared stack's count is unaffected; health stops at the maximum
        // of 24.
        use(chad, class_1802.BREAD, 1);
        assertEquals(24f, chad.method_6032());
        // Over the two later clicks with the shared stack, one more bread is used (4 to 3), and
        // the Chad ends up standing.
        host.use(chad, bread, false);
        assertEquals(3, bread.getCount());
        assertFalse(chad.method_24345());
    }

    @Test
    void boostsKeepTheStrongerAndSteroidsStartOnce() {
        ChadVillagerEntity chad = host.chad(2, 0);
        // At 1 health the heal is easy to see: after all five items he is at 10.5 with food at
        // 6000.
        chad.method_6033(1);
        use(chad, ChadItems.STEROIDS, 1);
        use(chad, ChadItems.PROTEIN_BAR, 1);
        use(chad, ChadItems.PROTEIN_SHAKE, 1);
        // Three doses leave the steroid timer at 24000, twice the 12000 a single dose gives in the
        // sitting test, and the juiced message is sent only once.
        use(chad, ChadItems.STEROIDS, 2);
        assertEquals(24000, chad.getSteroidTicks());
        assertTrue(chad.isOnSteroids());
        assertEquals(1, Collections.frequency(host.player.messages(), "Chad Villager is juiced."));
        // Only the stronger protein boost is kept (1.2), and steroids double it, giving 2.4.
        assertEquals(1.2f * 2.0f, chad.getTrainingBoost());
        class_2487 nbt = new class_2487();
        chad.writeNbt(nbt);
        // The kept boost is saved under the key Boost as 4000.
        assertEquals(4000, nbt.method_10550("Boost"));
        assertEquals(6000, chad.getFoodTicks());
        assertEquals(10.5f, chad.method_6032());
    }

    @Test
    void sittingFedChadTrainsAndCracksTheGround() {
        ChadVillagerEntity chad = host.chad(2, 0);
        // One bread and one dose of steroids: once he is sitting, the food timer starts from 2400
        // and the steroid timer from 12000.
        use(chad, class_1802.BREAD, 1);
        use(chad, ChadItems.STEROIDS, 1);
        // One cycle moves the choice from auto to the plank, which is what he trains once seated.
        chad.cycleExercise();
        host.use(chad, class_1799.field_8037, false);
        host.tick(60);
        assertTrue(chad.method_6172());
        assertEquals(ChadVillagerEntity.EXERCISE_PLANK, chad.getExercise());
        // Both timers drop by one per tick, 60 over the 60 ticks.
        assertEquals(2400 - 60, chad.getFoodTicks());
        assertEquals(12000 - 60, chad.getSteroidTicks());
        // Two reps of 41 / 10000, tripled below level 4 and doubled by steroids.
        assertEquals(2 * 3 * 2 * 41 / 10000.0, chad.getGrown(ChadStat.HEALTH), 1e-6);
        // 2 * 3 * 2 * 41 / 10000 is 0.0492, so max health reads 24.0492.
        assertEquals(24 + 2 * 3 * 2 * 41 / 10000.0, chad.method_6063(), 1e-5);
        int id = chad.method_5628();
        // Cracks are keyed by the entity id and by -id - 1, so one Chad can crack two blocks at
        // once without the keys clashing: the block under him at (2, -1, 0) and its neighbour at
        // (1, -1, 0).
        assertEquals(Map.of(id, new class_2338(2, -1, 0), -id - 1, new class_2338(1, -1, 0)), host.world.breaking());
        // A second empty-hand click stands him up, and within one tick both cracks are gone.
        host.use(chad, class_1799.field_8037, false);
        host.tick(1);
        assertFalse(chad.method_6172());
        assertTrue(host.world.breaking().isEmpty());
        // Sitting him down again brings both cracks back within two ticks.
        host.use(chad, class_1799.field_8037, false);
        host.tick(2);
        assertEquals(2, host.world.breaking().size());
        // Removing the Chad with method_31472 clears his cracks too.
        chad.method_31472();
        assertTrue(host.world.breaking().isEmpty());
    }

    @Test
    void autoWorkoutChangesRestsWhenHungryAndGetsUpWhenAttacked() {
        ChadVillagerEntity chad = host.chad(2, 0);
        use(chad, class_1802.BREAD, 1);
        // No exercise has been chosen, so once he is fed and sitting, auto picks one within a
        // tick.
        host.use(chad, class_1799.field_8037, false);
        host.tick(1);
        int first = chad.getExercise();
        // The pick holds through tick 599 and changes at tick 600.
        host.tick(598);
        assertEquals(first, chad.getExercise());
        host.tick(1);
        assertNotEquals(first, chad.getExercise());
        // Any mob hitting him gets him to his feet.
        hitBy(zombie(20), chad, 1);
        host.tick(1);
        assertFalse(chad.method_24345());

        // An unfed Chad rests instead, and in five ticks the hunger line appears on the action bar
        // only once.
        ChadVillagerEntity hungry = host.chad(-2, 0);
        host.use(hungry, class_1799.field_8037, false);
        host.tick(5);
        assertEquals(ChadVillagerEntity.EXERCISE_REST, hungry.getExercise());
        assertEquals(1, Collections.frequency(host.player.actionBar(), "Chad Villager is too hungry to train."));
        // A hit on his owner also gets the sitting Chad up.
        hitBy(zombie(20), host.player, 1);
        host.tick(1);
        assertFalse(hungry.method_24345());
    }

    @Test
    void killsAndHostileHitsGrowTheChadByLevel() {
        ChadVillagerEntity chad = host.chad(2, 0);
        class_1642 zombie = host.spawn(class_1299.ZOMBIE, 3, 0);
        // Level 1 has no room to grow; a kill of 500 max health counts double: levels 2-4 cost 50, 200, 450.
        hitBy(zombie, chad, 10);
        assertEquals(24f, chad.method_6063());
        // The zombie kill at level 1 gives 40 XP.
        host.tick(200);
        assertTrue(zombie.method_31481());
        assertEquals(40, chad.getXp());
        assertEquals(5.0, chad.method_45325(class_5134.field_23721));
        hitBy(chad, zombie(500), 1000);
        // Worked numbers: 40 plus 1000 for the double-counted 500-health kill, minus 50 + 200 +
        // 450 for levels 2 to 4, leaves 340.
        assertEquals(4, chad.getLevel());
        assertEquals(340, chad.getXp());
        assertTrue(host.player.messages().containsAll(List.of("Chad Villager reached level 2!",
                "Chad Villager reached level 3!", "Chad Villager reached level 4!")));
        // Attack reads 5.0, then 5.01, then 5.02 over the three kills; the first of them was made
        // at level 1.
        assertEquals(5.01, chad.method_45325(class_5134.field_23721), 1e-6);
        host.tick(1);
        // The perk message comes one tick after the level-up rather than with it.
        assertEquals("Chad Villager can learn a new perk.", host.lastMessage());
        hitBy(zombie(20), chad, 10);
        // At level 4 a 10-damage monster hit raises max health from 24 to 24.1; health is then
        // 14.1, and field_23718 reads 0.241.
        assertEquals(24.1, chad.method_6063(), 1e-5);
        assertEquals(14.1f, chad.method_6032(), 1e-5);
        assertEquals(0.241, chad.method_45325(class_5134.field_23718), 1e-6);
        hitBy(chad, zombie(20), 100);
        // At level 4 a 20-health kill adds 20 (340 to 360), where at level 1 the same kill gave
        // 40.
        assertEquals(360, chad.getXp());
        assertEquals(5.02, chad.method_45325(class_5134.field_23721), 1e-6);
    }

    @Test
    void whistlePromotesAndRedCardResetsSpillingStorage() {
        ChadVillagerEntity chad = host.chad(2, 0);
        use(chad, ChadItems.WHISTLE, 4);
        assertEquals(5, chad.getLevel());
        // Worked numbers: 41 * 4 / 9 is about 18.22, so max health is about 50.42, and the next
        // line checks that health is full.
        assertEquals(24 + 41 * 4 / 9.0 + 8.2, chad.method_6063(), 1e-4);
        assertEquals(chad.method_6063(), chad.method_6032());
        // 12 * 4 / 9 + 2.4 is about 7.73, and 25 minus that is about 17.27, which rounds to an
        // interval of 17.
        assertEquals(Math.round(25 - (12 * 4 / 9f + 2.4f)), chad.getAttackInterval());
        // Slot 0 gets the same field_8106 item that the client tests move into the backpack slot,
        // and slots 5 and 10 get stacks.
        chad.getGear().setStack(0, new class_1799(class_1802.field_8106));
        chad.getGear().setStack(5, new class_1799(class_1802.BREAD, 3));
        chad.getGear().setStack(10, new class_1799(ChadItems.SERUM, 2));
        use(chad, ChadItems.RED_CARD, 1);
        assertEquals(1, chad.getLevel());
        assertEquals(24f, chad.method_6063());
        assertEquals(0.87f, chad.method_55693(), 1e-6);
        // After the reset, slot 5 keeps its bread, while slot 10 is emptied and its serum lands in
        // the world as an item entity.
        assertEquals(3, chad.getGear().method_5438(5).getCount());
        assertTrue(chad.getGear().method_5438(10).method_7960());
        assertTrue(host.world.entities().stream().anyMatch(e -> e instanceof class_1542 item && item.getStack().method_31574(ChadItems.SERUM)));
        assertEquals("Chad Villager starts over from level 1.", host.lastMessage());
        // Level 9 costs 4050: the fourth kill of 1024 reaches level 10 and the 46 left over are dropped.
        use(chad, ChadItems.WHISTLE, 8);
        for (int i = 0; i < 3; i++) hitBy(chad, zombie(1024), 2000);
        // Three kills of 1024 give 3072, still short of the 4050 level 9 needs.
        assertEquals(3072, chad.getXp());
        hitBy(chad, zombie(1024), 2000);
        assertEquals(10, chad.getLevel());
        // The fourth kill brings 4096; taking 4050 for level 10 leaves 46, and they are dropped,
        // so XP ends at 0.
        assertEquals(0, chad.getXp());
    }

    @Test
    void nbtRoundTripKeepsGrowthGearPerksAndTimers() {
        ChadVillagerEntity chad = host.chad(2, 0);
        // Nine whistles take him from level 1 to level 10.
        use(chad, ChadItems.WHISTLE, 9);
        hitBy(zombie(20), chad, 30);
        chad.takePerk(ChadPerk.GUT);
        chad.takePerk(ChadPerk.HIDE);
        chad.takePerk(ChadPerk.WIND);
        // With false the dye goes to the shorts (read back as red below), and with true it goes to
        // the eyes.
        chad.applyDye(false, class_1767.RED);
        chad.applyDye(true, class_1767.BLUE);
        chad.getGear().setStack(0, new class_1799(class_1802.field_8106));
        chad.getGear().setStack(22, new class_1799(ChadItems.clothes(ChadOutfit.CLOWN, ChadSlot.BODY)));
        use(chad, ChadItems.STEROIDS, 1);
        use(chad, ChadItems.PROTEIN_BAR, 1);
        chad.cycleExercise();
        // A lethal hit gives the second wind: he kneels for 100 ticks.
        hitBy(zombie(20), chad, 500);
        host.tick(10);
        // Ten ticks into the kneel, health is set to 60 so the saved health is known.
        chad.method_6033(60);
        class_2487 nbt = new class_2487();
        chad.writeNbt(nbt);
        // The original is removed and a tick passes, so the copy is read into a world that no
        // longer holds it.
        chad.method_31472();
        host.tick(1);

        ChadVillagerEntity copy = ChadEntities.CHAD_VILLAGER.method_5883(host.world);
        // The copy is read before it is added to the world; writing it again must give the same
        // compound string, so every saved key is read back into the same value.
        copy.readNbt(nbt);
        host.world.method_8649(copy);
        class_2487 again = new class_2487();
        copy.writeNbt(again);
        assertEquals(nbt.toString(), again.toString());
        assertEquals(10, copy.getLevel());
        assertEquals(chad.method_6063(), copy.method_6063());
        // Max health above 24 + 41 shows that the monster hit's growth was saved along with the
        // level's.
        assertTrue(copy.method_6063() > 24 + 41);
        assertEquals(60f, copy.method_6032());
        assertEquals(6.0, copy.method_45325(class_5134.field_23724));
        assertEquals(1.0f, copy.method_55693(), 1e-6);
        assertEquals(chad.getGrownAttack(), copy.getGrownAttack());
        assertEquals(class_1767.RED.method_7789(), copy.getShortsDye());
        assertEquals(ChadOutfit.CLOWN, copy.wornAt(ChadSlot.BODY));
        assertTrue(copy.isOnSteroids());
        assertEquals(1.2f * 2.0f, copy.getTrainingBoost());
        assertEquals(1, copy.getChosenExercise());
        assertTrue(copy.isKneeling());
        int said = host.player.messages().size();
        // A tick after loading sends no new messages and he is still kneeling, so the kneel timer
        // comes back from the save without a repeat announcement.
        host.tick(1);
        assertEquals(said, host.player.messages().size());
        assertTrue(copy.isKneeling());
    }
}

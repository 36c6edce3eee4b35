/*
 * Exercises the villager side of the serum: feeding and the whistle raise a candidate's prep, a
 * plain serum use only reports prep and chance, and a sneak-use injects. Odds are read through
 * ChadCandidate and the roll is steered by reseeding the world's random source, so one test sees a
 * tamed Chad appear and another a zombie that keeps the villager's data. Baby villagers and
 * spectating players are checked to change nothing.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.LongStream;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1641;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3850;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

/** Serum odds, injection and candidate preparation. */
class VillagerTest {
    private final Host host = new Host();
    /**
     * Bob stands at (3, 0); the successful injection asserts the new Chad appears at that x.
     */
    private final class_1646 bob = villager(3, 0);

    private class_1646 villager(double x, double z) {
        class_1646 v = host.spawn(class_1299.VILLAGER, x, z);
        v.method_5665(class_2561.method_43470("Bob"));
        return v;
    }

    /**
     * One sneak-fed field_8367 item brings prep to 50, as the serum report then shows.
     */
    private void halfPrep() {
        host.use(bob, new class_1799(class_1802.field_8367), true);
    }

    /**
     * Tries seeds s << 32 for s from 0 to 999 and keeps the first whose first method_43057 draw
     * falls below the current chance (or not, when under is false); the test assumes the
     * injection's roll is that first draw. orElseThrow fails the test if no seed in the range
     * fits.
     */
    private void seedRoll(boolean under) {
        float chance = ChadCandidate.chance(bob);
        long seed = LongStream.range(0, 1000).map(s -> s << 32).filter(s -> new class_5819(s).method_43057() < chance == under).findFirst().orElseThrow();
        host.world.method_8409().setSeed(seed);
    }

    @Test
    void serumReportsOddsWithoutUsingIt() {
        halfPrep();
        class_1799 serum = new class_1799(ChadItems.SERUM, 2);
        host.use(bob, serum, false);
        // At prep 50 the chance reads 25%, and a plain use spends none of the two serums.
        assertEquals("Candidate: prep 50%, chance 25%", host.player.actionBar().get(host.player.actionBar().size() - 1));
        assertEquals(2, serum.getCount());
        int reports = host.player.actionBar().size();
        class_1646 baby = villager(5, 0);
        baby.setBaby(true);
        host.use(baby, serum, false);
        host.player.setSpectator(true);
        host.use(bob, serum, false);
        host.use(bob, serum, true);
        // A baby villager, and a spectating player even when sneaking, get no new report, spend no
        // serum and leave Bob in place.
        assertEquals(reports, host.player.actionBar().size());
        assertEquals(2, serum.getCount());
        assertFalse(bob.method_31481());
    }

    @Test
    void successfulInjectionLeavesATamedChadWhereTheVillagerStood() {
        ChadVillagerEntity rival = host.chad(40, 0);
        halfPrep();
        seedRoll(true);
        class_1799 serum = new class_1799(ChadItems.SERUM, 2);
        host.use(bob, serum, true);
        assertTrue(bob.method_31481());
        ChadVillagerEntity chad = host.world.entities().stream().filter(e -> e instanceof ChadVillagerEntity && e != rival)
                .map(ChadVillagerEntity.class::cast).findFirst().orElseThrow();
        assertEquals(3, chad.method_23317());
        assertTrue(chad.isTamed() && chad.isPersistent());
        assertSame(host.player, chad.method_35057());
        // The rival Chad already in the world at x = 40 becomes the new Chad's duel rival.
        assertSame(rival, chad.duelRival());
        assertEquals("Chad Villager has become a Chad!", host.player.messages().get(0));
        assertEquals(1, serum.getCount());
    }

    @Test
    void failedInjectionSpoilsTheVillagerKeepingItsData() {
        class_3850 data = new class_3850("desert", "farmer", 3);
        bob.method_7195(data);
        bob.method_8264().add("wheat->emerald");
        bob.setExperience(42);
        bob.method_21651().add(host.player.method_5667(), "major_positive", 10);
        halfPrep();
        seedRoll(false);
        class_1799 serum = new class_1799(ChadItems.SERUM, 2);
        host.use(bob, serum, true);
        // The zombie is looked up after one tick; it must carry Bob's data, offers, xp of 42 and
        // gossip, stored under the key "<player uuid>/major_positive".
        host.tick(1);
        class_1641 zombie = host.world.entities().stream().filter(e -> e instanceof class_1641)
                .map(class_1641.class::cast).findFirst().orElseThrow();
        assertFalse(host.world.entities().contains(bob));
        assertEquals(data, zombie.method_7231());
        assertEquals(bob.method_8264(), zombie.getOffers());
        assertEquals(42, zombie.getXp());
        assertEquals(10, ((class_2487) zombie.getGossip()).method_10550(host.player.method_5667() + "/major_positive"));
        assertTrue(zombie.isPersistent());
        assertEquals("The serum spoiled Bob.", host.lastMessage());
        assertEquals(1, serum.getCount());
    }

    @Test
    void feedingPreparesACandidateUpToReady() {
        class_1799 apples = new class_1799(class_1802.field_8367, 3);
        host.use(bob, apples, false);
        // A plain use feeds nothing; only the sneak-use counts.
        assertEquals(0, ChadCandidate.prep(bob));
        host.use(bob, apples, true);
        class_1799 shakes = new class_1799(ChadItems.PROTEIN_SHAKE, 5);
        host.use(bob, shakes, true);
        // One shake on top of the 50 from the apple gives 62, still short of the status effect.
        assertEquals(62, ChadCandidate.prep(bob));
        assertFalse(bob.hasStatusEffect(class_1294.field_5912));
        host.use(bob, apples, true);
        // A second apple would give 112 but prep stops at 100, the effect appears and two of the
        // three apples are gone.
        assertEquals(100, ChadCandidate.prep(bob));
        assertEquals(1, apples.getCount());
        assertTrue(bob.hasStatusEffect(class_1294.field_5912));
        host.use(bob, shakes, true);
        // At 100 the shake is refused: only the one spent earlier is missing from the five.
        assertEquals(4, shakes.getCount());
        assertEquals("Bob is as ready as he gets.", host.player.actionBar().get(host.player.actionBar().size() - 1));
        host.player.method_31549().field_7477 = true;
        class_1646 tom = villager(6, 0);
        host.use(tom, apples, true);
        // With method_31549().field_7477 set, Tom still gains the usual 50 but no apple is spent.
        assertEquals(50, ChadCandidate.prep(tom));
        assertEquals(1, apples.getCount());
    }

    @Test
    void steroidsAreRefusedAndTheWhistleFillsPrep() {
        class_1799 steroids = new class_1799(ChadItems.STEROIDS, 1);
        host.use(bob, steroids, true);
        assertEquals(0, ChadCandidate.prep(bob));
        assertEquals(1, steroids.getCount());
        assertEquals("Bob refuses the steroids.", host.player.actionBar().get(0));
        class_1646 baby = villager(5, 0);
        baby.setBaby(true);
        host.use(baby, new class_1799(ChadItems.WHISTLE), false);
        host.player.setSpectator(true);
        host.use(bob, new class_1799(ChadItems.WHISTLE), false);
        // The whistle does nothing for a baby or for a spectating player.
        assertEquals(0, ChadCandidate.prep(baby) + ChadCandidate.prep(bob));
        host.player.setSpectator(false);
        host.use(bob, new class_1799(ChadItems.WHISTLE), false);
        assertEquals(100, ChadCandidate.prep(bob));
        assertTrue(bob.hasStatusEffect(class_1294.field_5912));
        // The report sits at index 1 because the steroid refusal is at index 0 and the baby and
        // spectator attempts added none; at prep 100 the chance reads 85%.
        assertEquals("Candidate: prep 100%, chance 85%", host.player.actionBar().get(1));
    }
}

/*
 * Drives the Chad's gear menu end to end through Host. Each test opens the menu by sneak-using
 * class_1799.field_8037 as the owner, then checks the server handler, its client copy reached
 * through class_310, and the ChadScreen shown. Slot moves call quickMove directly, buttons go
 * through click(), and renames arrive either as characters typed into the screen's class_342 field
 * or as ChadNetwork.Rename payloads looped through ClientPlayNetworking. JUnit builds a new
 * instance for each test, so every test gets its own booted Host and a newly tamed Chad.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

/** The gear menu and renaming. */
class MenuTest {
    private final Host host = new Host();
    private final class_310 mc = class_310.method_1551();
    /**
     * x = 1 matters to menuClosesBeyondEightBlocks, which measures the player's distance from this
     * spot.
     */
    private final ChadVillagerEntity chad = host.chad(1, 0);

    private ChadScreenHandler open() {
        host.use(chad, class_1799.field_8037, true);
        // The cast fails the test at once if the sneak-use opened anything other than a
        // ChadScreenHandler.
        return (ChadScreenHandler) host.player.field_7512;
    }

    private ChadScreenHandler client() {
        // A different object from the handler open() returns (asserted in the first test), so
        // reading from it checks what reached the client side.
        return (ChadScreenHandler) mc.field_1724.field_7512;
    }

    private void click(int id) {
        // Sends the button id with the server handler's field_7763; tests then read the effect
        // from the Chad, the server menu or client().
        mc.field_1761.method_2900(host.player.field_7512.field_7763, id);
    }

    private class_1799 inv(int slot, class_1799 stack) {
        // The same stack object is returned so the test can watch its count shrink as the menu
        // takes from it; the tests rely on menu slot 51 showing inventory slot 0 and 52 showing
        // slot 1.
        host.player.method_31548().field_7547.set(slot, stack);
        return stack;
    }

    @Test
    void ownerSneakClickOpensTheMenuOnBothSides() {
        host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        ChadScreenHandler server = open();
        ChadScreenHandler client = client();
        assertSame(chad, server.getChad());
        assertNotSame(server, client);
        assertSame(chad, client.getChad());
        // After the two whistle uses above, the client copy must already show level 3, 450 xp to
        // go and a pending fork of 3, and every grown value must match the server's within 0.01.
        assertEquals(3, client.getLevel());
        assertEquals(450, client.getXpToNextLevel());
        assertEquals(3, client.getPendingFork());
        for (ChadStat stat : ChadStat.values()) assertEquals(chad.getGrown(stat), client.getGrown(stat), 0.01);
        assertEquals(chad.getGrownAttack(), client.getGrownAttack(), 0.01);
        assertSame(client, assertInstanceOf(ChadScreen.class, mc.currentScreen()).field_2797);

        class_3222 alex = new class_3222(host.world, "Alex");
        host.world.method_8649(alex);
        alex.setSneaking(true);
        alex.interact(chad, class_1268.field_5808);
        // A second player sneak-clicking the same Chad gets no handler at all: only the owner
        // opens the menu.
        assertNull(alex.field_7512);
    }

    @Test
    void backpackAndStorageRows() {
        ChadScreenHandler menu = open();
        assertFalse(menu.field_7761.get(1).method_7682());
        class_1799 dye = inv(0, new class_1799(class_1769.of(class_1767.RED)));
        // The red dye cannot go in: quickMove returns an empty stack and the dye keeps its count
        // of 1.
        assertTrue(menu.quickMove(host.player, 51).method_7960());
        assertEquals(1, dye.getCount());
        class_1799 chests = inv(0, new class_1799(class_1802.field_8106, 3));
        menu.quickMove(host.player, 51);
        assertEquals(1, chad.getGear().method_5438(0).getCount());
        assertEquals(2, chad.getGear().method_5438(1).getCount());
        // Three chests fill gear slot 0 with one and slot 1 with two, emptying the player's stack.
        assertEquals(0, chests.getCount());
        // While slot 1 still holds chests, moving slot 0 out returns empty and the backpack stays;
        // once slot 1 is emptied, slot 0 leaves too and all three chests end in inventory slot 8.
        assertTrue(menu.quickMove(host.player, 0).method_7960());
        assertTrue(chad.hasBackpack());
        menu.quickMove(host.player, 1);
        menu.quickMove(host.player, 0);
        assertFalse(chad.hasBackpack());
        assertEquals(3, host.player.method_31548().field_7547.get(8).getCount());

        inv(0, new class_1799(class_1802.field_8106));
        menu.quickMove(host.player, 51);
        // With a single chest equipped slot 5 is active but slot 6 is not, and slot 6 also refuses
        // a chest.
        assertTrue(menu.field_7761.get(5).method_7682());
        assertFalse(menu.field_7761.get(6).method_7682());
        assertFalse(menu.field_7761.get(6).method_7680(new class_1799(class_1802.field_8106)));
        for (int i = 0; i < 3; i++) host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        host.tick(1);
        // Three more whistle uses give 2 storage rows and four after that give 3; the POCKETS perk
        // then adds a fourth row and activates slot 16.
        assertEquals(2, client().storageRows());
        for (int i = 0; i < 4; i++) host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        host.tick(1);
        assertEquals(3, client().storageRows());
        assertFalse(menu.field_7761.get(16).method_7682());
        click(ChadScreenHandler.PERK_BUTTON + ChadPerk.POCKETS.ordinal());
        assertEquals(4, client().storageRows());
        assertTrue(menu.field_7761.get(16).method_7682());
        click(ChadScreenHandler.PAGE_BUTTON + ChadScreenHandler.PAGE_GROWTH);
        assertFalse(menu.field_7761.get(0).method_7682());
    }

    @Test
    void clothesGoToTheirBodySlot() {
        ChadScreenHandler menu = open();
        inv(0, new class_1799(ChadItems.clothes(ChadOutfit.CLOWN, ChadSlot.BODY)));
        menu.quickMove(host.player, 51);
        assertEquals(ChadOutfit.CLOWN, chad.wornAt(ChadSlot.BODY));
        assertNull(chad.wornAt(ChadSlot.HEAD));
        class_1799 second = inv(0, new class_1799(ChadItems.clothes(ChadOutfit.GOPNIK, ChadSlot.BODY)));
        // A second body piece is refused while one is worn, keeping its count of 1.
        assertTrue(menu.quickMove(host.player, 51).method_7960());
        assertEquals(1, second.getCount());
        assertFalse(menu.field_7761.get(ChadScreenHandler.CLOTHES_START).method_7680(second));
        inv(1, new class_1799(class_1802.field_8106));
        menu.quickMove(host.player, 52);
        menu.quickMove(host.player, 0);
        assertFalse(chad.hasBackpack());
        // The worn body piece sits at CLOTHES_START + 1; moving it out leaves the BODY slot empty.
        menu.quickMove(host.player, ChadScreenHandler.CLOTHES_START + 1);
        assertNull(chad.wornAt(ChadSlot.BODY));
    }

    @Test
    void buttonsDyePageExerciseAndPerks() {
        ChadScreenHandler menu = open();
        class_1799 red = inv(3, new class_1799(class_1769.of(class_1767.RED), 1));
        host.player.method_31548().field_7544.set(0, new class_1799(class_1769.of(class_1767.BLUE)));
        // Id 14 uses up the one red dye for the shorts, so 16 + 14 afterwards leaves the eye dye
        // at -1, while 16 + 11 sets it to 11 and spends the blue dye held in field_7544 slot 0.
        click(14);
        assertEquals(14, chad.getShortsDye());
        assertEquals(0, red.getCount());
        click(16 + 14);
        assertEquals(-1, chad.getEyeDye());
        click(16 + 11);
        assertEquals(11, chad.getEyeDye());
        assertTrue(host.player.method_31548().field_7544.get(0).method_7960());
        host.player.method_31549().field_7477 = true;
        // With method_31549().field_7477 set, id 5 sets the shorts dye although no dye for it sits
        // in the inventory.
        click(5);
        assertEquals(5, chad.getShortsDye());

        click(ChadScreenHandler.PAGE_BUTTON + 1);
        assertEquals(1, menu.getPage());
        for (int i = 0; i < 5; i++) click(ChadScreenHandler.EXERCISE_BUTTON);
        // Five presses bring the chosen exercise back to 0 and a sixth gives 1, which fits a cycle
        // of five choices.
        assertEquals(0, client().getChosenExercise());
        click(ChadScreenHandler.EXERCISE_BUTTON);
        assertEquals(1, client().getChosenExercise());

        click(ChadScreenHandler.PERK_BUTTON);
        // Before the two whistle uses no perk is granted; afterwards KICK is taken and GUT, asked
        // for right after, is not.
        assertEquals(0, chad.getPerks());
        host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        host.use(chad, new class_1799(ChadItems.WHISTLE), false);
        click(ChadScreenHandler.PERK_BUTTON + ChadPerk.KICK.ordinal());
        click(ChadScreenHandler.PERK_BUTTON + ChadPerk.GUT.ordinal());
        assertTrue(chad.hasPerk(ChadPerk.KICK));
        assertFalse(chad.hasPerk(ChadPerk.GUT));
        // An id one past the last perk is rejected by method_7604.
        assertFalse(menu.method_7604(host.player, ChadScreenHandler.PERK_BUTTON + ChadPerk.values().length));
        assertTrue(client().hasPerk(ChadPerk.KICK));
    }

    @Test
    void menuClosesBeyondEightBlocks() {
        host.use(chad, class_1799.field_8037, false);
        open();
        host.player.setPos(-6.99, 0, 0);
        host.tick(1);
        // The Chad stands at x = 1, so -6.99 is 7.99 blocks away and the screen stays; -7 is
        // exactly 8 blocks, and one tick later the server handler and the screen are both gone.
        assertNotNull(mc.currentScreen());
        host.player.setPos(-7, 0, 0);
        host.tick(1);
        assertNull(host.player.field_7512);
        assertNull(mc.currentScreen());
    }

    @Test
    void typingInTheNameFieldRenamesTheChad() {
        open();
        class_437 screen = mc.currentScreen();
        class_342 field = (class_342) screen.children().stream().filter(c -> c instanceof class_342).findFirst().orElseThrow();
        // Clicking two pixels inside the field gives it focus before any characters are typed.
        screen.method_25402(field.x + 2, field.y + 2, 0);
        for (char c : "Bob".toCharArray()) screen.charTyped(c);
        assertEquals("Bob", chad.method_5477().getString());
        for (int i = 0; i < 3; i++) screen.method_25404(259, 0, 0);
        // Three key-259 presses after the three letters leave the Chad with method_16914 false.
        assertFalse(chad.method_16914());
    }

    @Test
    void serverCleansAndGuardsTheName() {
        open();
        ClientPlayNetworking.send(new ChadNetwork.Rename("\u00a7c Big\tBob  "));
        assertEquals("c BigBob", chad.method_5477().getString());
        ClientPlayNetworking.send(new ChadNetwork.Rename("a".repeat(33)));
        // A 33-character name is rejected outright and the previous name stays.
        assertEquals("c BigBob", chad.method_5477().getString());
        ClientPlayNetworking.send(new ChadNetwork.Rename(" \u00a7 "));
        // A name that cleans down to nothing clears it.
        assertFalse(chad.method_16914());
        mc.currentScreen().method_25404(256, 0, 0);
        ClientPlayNetworking.send(new ChadNetwork.Rename("Zed"));
        // Once key 256 has gone to the screen, a later rename no longer applies.
        assertFalse(chad.method_16914());
    }
}

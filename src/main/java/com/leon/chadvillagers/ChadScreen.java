/*
 * Draws a two-page container screen for one villager and turns clicks on its parts into button ids
 * for the server. Each frame, method_25394 first works out which dye swatch is under the cursor
 * and stores it in hovered and hoveredEyes. It then lets the base class draw, which calls
 * method_2389 for the panel, tabs and page body and method_2388 for the text laid over it. Last,
 * it shows at most one tooltip. Clicks go through method_25402, which tests tabs, perk cards, the
 * exercise row and swatches in that order. Each hit-test method uses the same layout constants as
 * the matching draw method, so the two must change together.
 */
package com.leon.chadvillagers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

/**
 * Client GUI for a recruited villager. One background carries two pages, picked by a click on the
 * tabs above the panel: the gear page keeps the portrait and the dye palette (with the name plate
 * up top), the growth page keeps the stats and the bars.
 */
public class ChadScreen extends class_465<ChadScreenHandler> {
    /**
     * Assigned to field_2792 and field_2779 in the constructor; every right-flush text and every
     * bar ends at field_2792 - MARGIN, so bars are 176 - 16 = 160 px wide.
     */
    private static final int PANEL_WIDTH = 176;
    private static final int PANEL_HEIGHT = 239;
    /**
     * Shared left inset for labels, bars, swatches, perk cards and player slots, and the right
     * inset for bars and right-flush values.
     */
    private static final int MARGIN = 8;

    // The rename field on the gear header.
    private static final int NAME_X = MARGIN - 1;
    private static final int NAME_Y = 4;
    /**
     * The field is 92 px wide, which leaves the rest of the header row free for the heart readout
     * that drawHealth right-aligns at y 6 to 7.
     */
    private static final int NAME_WIDTH = 92;
    private static final int NAME_HEIGHT = 12;

    // The portrait window.
    private static final int VIEW_LEFT = 30;
    /**
     * All VIEW_* values are relative to the panel corner; the window is 44 x 57 px, and
     * drawPortrait frames it one pixel outside these edges.
     */
    private static final int VIEW_TOP = 20;
    private static final int VIEW_RIGHT = 74;
    private static final int VIEW_BOTTOM = 77;
    private static final int VIEW_SCALE = 21;
    private static final float VIEW_OFFSET = 0.15F;

    /**
     * A 9 px swatch on a 10 px step leaves a 1 px gap, and colorAt returns null for a cursor in
     * that gap (offset % 10 == 9).
     */
    private static final int SWATCH = 9;
    private static final int SWATCH_STEP = 10;

    // Dye rows: clicks send the eye colors as dye id + 16.
    private static final int SHORTS_LABEL = 99;
    /**
     * The *_LABEL rows are drawn in method_2388 in panel-relative coordinates, while the *_ROW
     * values get field_2800 added in method_2389; both therefore measure from the panel top. Each
     * swatch row sits 10 px under its label.
     */
    private static final int SHORTS_ROW = 109;
    private static final int EYES_LABEL = 121;
    private static final int EYES_ROW = 131;
    /**
     * The inventory title is drawn at this height on both pages, above the player slots.
     */
    private static final int INVENTORY_LABEL = 145;

    // The exercise row on the growth page.
    private static final int EXERCISE_ROW = 121;

    // Page tabs stick out above the panel, survival-inventory style.
    private static final int TAB_WIDTH = 26;
    /**
     * Tab i starts at TAB_LEFT + i * 28, so tab 0 spans x 6 to 31 and tab 1 spans x 34 to 59, both
     * in the 26 px band directly above the panel.
     */
    private static final int TAB_HEIGHT = 26;
    private static final int TAB_LEFT = 6;
    private static final int TAB_GAP = 2;

    // Growth page rows, each stat row has a bar under its line.
    private static final int LEVEL_ROW = 22;
    /**
     * Layout of the growth page: level text at y 22, xp bar at 34 (6 px high), stat rows from 48
     * every 14 px with a 4 px bar at row + 10, so each bar ends exactly where the next row begins.
     */
    private static final int XP_ROW = 34;
    private static final int XP_HEIGHT = 6;
    private static final int STAT_ROW = 48;
    private static final int STAT_STEP = 14;
    private static final int STAT_BAR = 10;
    private static final int BAR_HEIGHT = 4;

    /**
     * Row indices extend the stat ordinals: stats take 0 to n - 1, attack speed takes n and perks
     * take n + 1, where n is the number of ChadStat values. ROWS bounds growthRowAt.
     */
    private static final int ROW_ATTACK = ChadStat.values().length;
    private static final int ROW_PERKS = ROW_ATTACK + 1;
    private static final int ROWS = ROW_PERKS + 1;

    // Perk choice line, shown only while a perk fork is pending: one card per option.
    private static final int PERK_WIDTH = 76;
    /**
     * Cards are 76 px wide and placed every 80 px from MARGIN, so two cards span x 8 to 84 and 88
     * to 164 inside the 160 px content width.
     */
    private static final int PERK_HEIGHT = 13 + 1;
    private static final int PERK_TOP = 1;

    /**
     * Sprite drawn 9 x 9 px just left of the health text. The text turns LOW once health over max
     * health is at or below 0.25; for example 5 / 20 gives exactly 0.25, which is not above the
     * limit.
     */
    private static final class_2960 HEART = class_2960.method_60656("hud/heart/full");
    private static final int HEART_SIZE = 9;
    private static final float LOW_HEALTH = 0.25F;

    // Everything is pixel shaded like vanilla: one border color frames every slot and swatch.
    private static final int BORDER = 0xFF8B8B8B;
    /**
     * Fill colors carry an explicit 0xFF alpha byte. The text colors below (LABEL, HINT, LOW) are
     * written without one and go only to the text draw calls.
     */
    private static final int PANEL = 0xFFC6C6C6;
    private static final int SLOT_SHADOW = 0xFF373737;
    private static final int SLOT_FACE = 0xFF8B8B8B;
    private static final int SLOT_LIGHT = 0xFFFFFFFF;
    private static final int LABEL = 0x404040;
    private static final int HINT = 0x707070;
    private static final int LOW = 0xA02020;
    private static final int PICKED = 0xFFFFFFFF;
    private static final int HOVERED = 0xFFFFE080;
    private static final int TAB_IDLE = 0xFFA0A0A0;
    private static final int XP_FILL = 0xFF7ACC3A;
    private static final int STAT_FILL = 0xFF4A90D9;
    private static final int FOOD_FILL = 0xFFCC8A3A;
    private static final int STEROID_FILL = 0xFF7ACC5A;
    private static final int FULL_FILL = 0xFFD9A54A;
    private static final int MAXED_FILL = 0xFFC04040;

    // Exercise keys, indexed by the chosen exercise.
    private static final String[] EXERCISES = {"auto", "plank", "pushups", "squats", "rest"};
    /**
     * Tick color for the level cap on bars. The ghost chest colors carry partial alpha bytes
     * (0x77, 0x99) so the placeholder chest stays faint over the slot face.
     */
    private static final int CAP_MARK = 0xFFFFE080;
    private static final int GHOST_LID = 0x77A0763F;
    private static final int GHOST_BODY = 0x776B4A2A;
    private static final int GHOST_LOCK = 0x99303030;

    /**
     * Swatch under the cursor, recomputed at the start of every render; drawPalette reads it for
     * the yellow frame and drawPortrait reads it for the preview, and both run later in the same
     * frame.
     */
    private @Nullable
    class_1767 hovered;
    /**
     * Tells which palette row hovered came from, because the same color can appear in both the
     * shorts and the eyes row.
     */
    private boolean hoveredEyes;
    /**
     * Built anew on each method_25426 call; method_25404 reads it directly, so key input depends
     * on init having run first.
     */
    private class_342 nameField;

    /**
     * The panel size set here is what method_25426 later uses when it recomputes the panel top.
     */
    public ChadScreen(ChadScreenHandler handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
        this.field_2792 = PANEL_WIDTH;
        this.field_2779 = PANEL_HEIGHT;
    }

    /**
     * Calls super first, so the base class places the panel, then moves field_2800 down by half a
     * tab. For example, a screen height (field_22790) of 300 gives (300 - 239 - 26) / 2 + 26 = 17
     * + 26 = 43, with the tabs at y 17 to 42. The name field is placed after this move so it
     * follows the new top.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        // Leave room above the panel for the page tabs.
        this.field_2800 = (this.field_22790 - this.field_2779 - TAB_HEIGHT) / 2 + TAB_HEIGHT;
        // The rename plate sits over the gear-page header.
        this.nameField = new class_342(this.field_22793,
                this.field_2776 + NAME_X,
                this.field_2800 + NAME_Y,
                NAME_WIDTH,
                NAME_HEIGHT,
                class_2561.method_43471("gui.chadvillagers.name"));
        // Text length is capped at ChadNetwork.MAX_NAME; the gray placeholder is what shows when
        // the text is empty.
        this.nameField.method_1880(ChadNetwork.MAX_NAME);
        this.nameField.method_47404(class_2561.method_43471("entity.chadvillagers.chad_villager")
                .method_27692(class_124.field_1063));
        // Show the villager's custom name, if it has one.
        ChadVillagerEntity chad = this.field_2797.getChad();
        // Only a villager with a custom name fills in the field. The text is set before the change
        // listener is attached, so this prefill sends no Rename packet.
        if (chad != null && chad.method_16914()) {
            this.nameField.method_1852(chad.method_5477().getString());
        }
        // Every change of the name is sent to the server as a packet.
        this.nameField.method_1863(name -> ClientPlayNetworking.send(new ChadNetwork.Rename(name)));
        // Added as a child widget so the base screen draws it and passes mouse input to it.
        this.method_37063(this.nameField);
    }

    /**
     * Order matters. ESC is tested before anything else, then ENTER on a focused field, and only
     * then does the field get the key. While the field is focused the method returns true even for
     * keys the field ignores, so typed letters never reach the base screen's own key handling.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // ESC always goes to the base class, so the screen closes even while the name field is focused.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
        // ENTER only drops focus from the name field.
        if (this.nameField.method_20315() && (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER)) {
            this.method_25395(null);
            return true;
        }
        // A focused name field swallows every other key.
        return this.nameField.method_25404(keyCode, scanCode, modifiers)
                || this.nameField.method_20315()
                || super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * The shorts row is tested before the eyes row, and hoveredEyes is set only when the eyes row
     * matched. After super draws the screen, the if/else chain shows one tooltip, checked in this
     * order: perk card, tab, growth row, exercise row, swatch, empty backpack slot, empty clothes
     * slot. Perk, growth and exercise tests only match on the growth page and swatches only on the
     * gear page, so the order mostly decides between tabs and page parts.
     */
    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Update the hover before drawing, so the highlight, the preview and the tooltip agree.
        this.hovered = this.colorAt(mouseX, mouseY, false);
        this.hoveredEyes = false;
        if (this.hovered == null) {
            this.hovered = this.colorAt(mouseX, mouseY, true);
            this.hoveredEyes = this.hovered != null;
        }
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        int tab = this.tabAt(mouseX, mouseY);
        int row = this.growthRowAt(mouseX, mouseY);
        ChadPerk perk = this.perkAt(mouseX, mouseY);
        if (perk != null) {
            // Perk card: name, description and the warning.
            graphics.method_51434(this.field_22793, List.of(
                    class_2561.method_43471("gui.chadvillagers.perk." + perk.key()),
                    class_2561.method_43471("gui.chadvillagers.perk." + perk.key() + ".tip")
                            .method_27692(class_124.field_1080),
                    class_2561.method_43471("gui.chadvillagers.perk.warning")
                            .method_27692(class_124.field_1079)
            ), mouseX, mouseY);
        } else if (tab >= 0) {
            graphics.method_51438(this.field_22793, class_2561.method_43471(
                    "gui.chadvillagers.tab." + (tab == ChadScreenHandler.PAGE_GROWTH ? "growth" : "gear")), mouseX, mouseY);
        } else if (row >= 0) {
            graphics.method_51434(this.field_22793, this.growthTooltip(row), mouseX, mouseY);
        } else if (this.exerciseAt(mouseX, mouseY)) {
            graphics.method_51434(this.field_22793, this.exerciseTooltip(), mouseX, mouseY);
        } else if (this.hovered != null) {
            // A hovered swatch names its dye color.
            graphics.method_51438(this.field_22793, class_2561.method_43471(
                    "color.minecraft." + this.hovered.method_7792()), mouseX, mouseY);
        } else if (this.field_2797.isBackpackSlot(this.field_2787) && !this.field_2787.method_7681()) {
            // An empty backpack slot explains what goes there.
            graphics.method_51434(this.field_22793, this.backpackTooltip(true),
                    mouseX, mouseY);
        } else if (this.field_2797.isClothesSlot(this.field_2787) && !this.field_2787.method_7681()) {
            graphics.method_51434(this.field_22793, List.of(
                    class_2561.method_43471("gui.chadvillagers.clothes"),
                    class_2561.method_43471("gui.chadvillagers.clothes.hint")
                            .method_27692(class_124.field_1080)
            ), mouseX, mouseY);
        }
    }

    /**
     * For any slot the handler does not report as the backpack slot, the base item tooltip is
     * returned unchanged. For the backpack slot the slot count is storageRows * STORAGE_COLUMNS,
     * so three rows of five columns read 15. The note line needs both the client and its player to
     * be present.
     */
    @Override
    protected List<class_2561> method_51454(class_1799 stack) {
        // The backpack slot adds its slot count, and a note when it cannot be taken out.
        List<class_2561> tooltip = super.method_51454(stack);
        if (!this.field_2797.isBackpackSlot(this.field_2787)) {
            return tooltip;
        }
        tooltip.add(class_2561.method_43469("gui.chadvillagers.slots",
                this.field_2797.storageRows() * ChadScreenHandler.STORAGE_COLUMNS)
                .method_27692(class_124.field_1080));
        if (this.field_22787 != null && this.field_22787.field_1724 != null
                && !this.field_2787.method_7674(this.field_22787.field_1724)) {
            tooltip.add(class_2561.method_43471("gui.chadvillagers.backpack.full")
                    .method_27692(class_124.field_1080));
        }
        return tooltip;
    }

    /**
     * Draws a 1 px BORDER frame and fills it inset with PANEL. Tabs and player slots come next and
     * are drawn on both pages. The growth page returns early. The gear page still draws its slot
     * boxes when getChad() is null, but the portrait and palettes need the entity and are skipped.
     */
    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        graphics.method_25294(this.field_2776, this.field_2800,
                this.field_2776 + this.field_2792, this.field_2800 + this.field_2779, BORDER);
        graphics.method_25294(this.field_2776 + 1, this.field_2800 + 1,
                this.field_2776 + this.field_2792 - 1, this.field_2800 + this.field_2779 - 1, PANEL);
        this.drawTabs(graphics);
        ChadVillagerEntity chad = this.field_2797.getChad();
        this.drawPlayerSlots(graphics);
        if (this.field_2797.getPage() == ChadScreenHandler.PAGE_GROWTH) {
            this.drawGrowth(graphics, mouseX, mouseY);
            return;
        }
        this.drawGear(graphics, chad);
        if (chad == null) {
            return;
        }
        this.drawPortrait(graphics, chad, mouseX, mouseY);
        this.drawPalette(graphics, chad.getShortsDye(), false, this.field_2800 + SHORTS_ROW);
        this.drawPalette(graphics, chad.getEyeDye(), true, this.field_2800 + EYES_ROW);
    }

    /**
     * The idle face stops at field_2800 - 1, so the panel's top border stays visible under it. The
     * active face runs to field_2800 + 1 and covers that border row. The 16 px icon at +5 is
     * centered in the 26 px tab (5 + 16 + 5).
     */
    private void drawTabs(class_332 graphics) {
        for (int page = 0; page < ChadScreenHandler.PAGES; page++) {
            boolean active = this.field_2797.getPage() == page;
            int left = this.field_2776 + TAB_LEFT + page * (TAB_WIDTH + TAB_GAP);
            int top = this.field_2800 - TAB_HEIGHT;
            // The active tab's face runs one pixel into the panel so it joins the frame.
            graphics.method_25294(left, top, left + TAB_WIDTH, this.field_2800, BORDER);
            graphics.method_25294(left + 1, top + 1, left + TAB_WIDTH - 1,
                    active ? this.field_2800 + 1 : this.field_2800 - 1, active ? PANEL : TAB_IDLE);
            graphics.method_51427(this.tabIcon(page), left + 5, top + 5);
        }
    }

    /**
     * The icon item depends only on whether the page is PAGE_GROWTH; any other page number gets
     * the second item.
     */
    private class_1799 tabIcon(int page) {
        return new class_1799(page == ChadScreenHandler.PAGE_GROWTH ? class_1802.field_8287 : class_1802.field_8106);
    }

    // Growth page: level and xp bar up top, then one row per stat, attack speed and perks, each
    // with a hover tooltip. Label left, value right-flush, a bar under the stat rows with the level
    // cap as a tick on it.
    private void drawGrowth(class_332 graphics, int mouseX, int mouseY) {
        // A toNext of zero or less is treated as max level: the label is swapped and the bar is
        // drawn full.
        int level = this.field_2797.getLevel();
        int toNext = this.field_2797.getXpToNextLevel();
        graphics.method_51439(this.field_22793,
                class_2561.method_43469("gui.chadvillagers.level", level),
                this.field_2776 + MARGIN, this.field_2800 + LEVEL_ROW, LABEL, false);
        if (toNext > 0) {
            String xp = this.field_2797.getXp() + " / " + toNext;
            // Right-flush text: x = panel left + 176 - 8 - text width, so the string ends 8 px
            // inside the right border.
            graphics.method_51433(this.field_22793, xp, this.field_2776 + this.field_2792 - MARGIN
                            - this.field_22793.method_1727(xp),
                    this.field_2800 + LEVEL_ROW, HINT, false);
            // The fill is xp / toNext; for example 30 / 120 = 0.25, which fills 40 of 160 px. A
            // capped value of -1 draws no tick.
            this.drawBar(graphics, this.field_2800 + XP_ROW, XP_HEIGHT,
                    (float) this.field_2797.getXp() / toNext, -1.0F, XP_FILL);
        } else {
            class_2561 top = class_2561.method_43471("gui.chadvillagers.max_level");
            graphics.method_51439(this.field_22793, top,
                    this.field_2776 + this.field_2792 - MARGIN - this.field_22793.method_27525(top),
                    this.field_2800 + LEVEL_ROW, HINT, false);
            this.drawBar(graphics, this.field_2800 + XP_ROW, XP_HEIGHT, 1.0F, -1.0F, XP_FILL);
        }
        boolean steroids = this.field_2797.isOnSteroids();
        for (ChadStat stat : ChadStat.values()) {
            // One scale per row, from base to the trained limit, so both the level cap and the
            // trained limit fit on the bar.
            float span = (float) (stat.top() - stat.base() + stat.trainedRoom());
            // All three bar values share one span of top - base + trainedRoom. For example, base
            // 20, top 40 and trainedRoom 10 give span 30. With grown 12 and room 15, the bar fills
            // 0.4, the cap tick sits at 0.5 and the trained limit at 25 / 30 ≈ 0.83, so the row
            // uses STAT_FILL and shows 32.0.
            double room = ChadVillagerEntity.headroomFor(stat, level, steroids);
            this.drawStat(graphics, this.rowTop(stat.ordinal()),
                    class_2561.method_43471("gui.chadvillagers.stat." + stat.key()),
                    this.format(stat, stat.base() + this.field_2797.getGrown(stat)),
                    this.field_2797.getGrown(stat) / span,
                    (float) room / span, (float) (room + stat.trainedRoom()) / span);
        }
        // Attack is shown as speed, attacks per second; the bar tracks how far the cooldown has shrunk.
        final float grownShrink = ChadVillagerEntity.ATTACK_INTERVAL - ChadVillagerEntity.ATTACK_INTERVAL_TOP;
        float span = grownShrink * 1.2F;
        float grown = this.field_2797.getGrownAttack();
        float byLevel = ChadVillagerEntity.attackHeadroom(level, steroids);
        this.drawStat(graphics, this.rowTop(ROW_ATTACK),
                class_2561.method_43471("gui.chadvillagers.stat.attack"),
                speed(grown), grown / span,
                byLevel / span, (byLevel + grownShrink * 0.2F) / span);
        this.drawPerks(graphics, mouseX, mouseY);
        this.drawExercise(graphics, mouseX, mouseY);
    }

    /**
     * A fork of 0 means no choice is pending, and the row shows the count of taken perks over
     * ChadPerk.forks(). Otherwise one card is drawn for each perk whose level equals the fork.
     * slot only counts matching perks, so cards pack from the left, and perkAt walks the same
     * order to match these positions.
     */
    private void drawPerks(class_332 graphics, int mouseX, int mouseY) {
        int row = this.rowTop(ROW_PERKS);
        int fork = this.field_2797.getPendingFork();
        if (fork == 0) {
            String taken = this.takenPerks() + " / " + ChadPerk.forks();
            graphics.method_51439(this.field_22793, class_2561.method_43471("gui.chadvillagers.perks"),
                    this.field_2776 + MARGIN, this.field_2800 + row, LABEL, false);
            graphics.method_51433(this.field_22793, taken,
                    this.field_2776 + this.field_2792 - MARGIN - this.field_22793.method_1727(taken),
                    this.field_2800 + row, HINT, false);
            return;
        }
        // The decision line: one card per option at this fork, the warning lives in the tooltip.
        int slot = 0;
        for (ChadPerk perk : ChadPerk.values()) {
            if (perk.level() != fork) {
                continue;
            }
            class_2561 name = class_2561.method_43471("gui.chadvillagers.perk." + perk.key());
            int left = this.field_2776 + MARGIN + slot * (PERK_WIDTH + 4);
            // A hovered card gets a white border and white text; other cards keep the shadow
            // border and LABEL text.
            boolean over = this.perkAt(mouseX, mouseY) == perk;
            graphics.method_25294(left, this.field_2800 + row + PERK_TOP,
                    left + PERK_WIDTH, this.field_2800 + row + PERK_TOP + PERK_HEIGHT,
                    over ? PICKED : SLOT_SHADOW);
            graphics.method_25294(left + 1, this.field_2800 + row + PERK_TOP + 1,
                    left + PERK_WIDTH - 1, this.field_2800 + row + PERK_TOP + PERK_HEIGHT - 1, SLOT_FACE);
            // Text is centered in the card: left + (76 - width) / 2, then 4 px below the card top.
            graphics.method_51439(this.field_22793, name,
                    left + (PERK_WIDTH - this.field_22793.method_27525(name)) / 2,
                    this.field_2800 + row + PERK_TOP + 4,
                    over ? PICKED : LABEL, false);
            slot++;
        }
    }

    /**
     * Counts perks the handler reports as held; drawPerks prints this over ChadPerk.forks().
     */
    private int takenPerks() {
        int taken = 0;
        for (ChadPerk perk : ChadPerk.values()) {
            if (this.field_2797.hasPerk(perk)) {
                taken++;
            }
        }
        return taken;
    }

    /**
     * Adds two lines per held perk, its name and its tip, in ChadPerk declaration order.
     */
    private void addTakenPerks(List<class_2561> lines) {
        for (ChadPerk perk : ChadPerk.values()) {
            if (this.field_2797.hasPerk(perk)) {
                lines.add(class_2561.method_43471("gui.chadvillagers.perk." + perk.key()));
                lines.add(class_2561.method_43471("gui.chadvillagers.perk." + perk.key() + ".tip")
                        .method_27692(class_124.field_1063));
            }
        }
    }

    /**
     * Matches only on the growth page while a fork is pending, inside the 14 px card band. The x
     * scan repeats drawPerks' layout, so the 4 px gap between cards returns null.
     */
    private @Nullable ChadPerk perkAt(int mouseX, int mouseY) {
        int fork = this.field_2797.getPendingFork();
        if (this.field_2797.getPage() != ChadScreenHandler.PAGE_GROWTH || fork == 0) {
            return null;
        }
        int top = this.field_2800 + this.rowTop(ROW_PERKS) + PERK_TOP;
        if (mouseY < top || mouseY >= top + PERK_HEIGHT) {
            return null;
        }
        int slot = 0;
        for (ChadPerk perk : ChadPerk.values()) {
            if (perk.level() != fork) {
                continue;
            }
            int left = this.field_2776 + MARGIN + slot * (PERK_WIDTH + 4);
            if (mouseX >= left && mouseX < left + PERK_WIDTH) {
                return perk;
            }
            slot++;
        }
        return null;
    }

    // Exercise row: the chosen exercise, or why it stalls, then the food bar and, on steroids,
    // the supply bar.
    private void drawExercise(class_332 graphics, int mouseX, int mouseY) {
        // chosen is used directly as an index into EXERCISES, so it must stay within 0 to 4.
        // starving needs food at or below zero and a chosen value that passes both index checks
        // against EXERCISE_AUTO and EXERCISE_REST.
        int chosen = this.field_2797.getChosenExercise();
        class_2561 value = class_2561.method_43471("gui.chadvillagers.exercise." + EXERCISES[chosen]);
        boolean starving = this.field_2797.getFood() <= 0.0F && chosen != ChadVillagerEntity.EXERCISE_AUTO
                && chosen - 1 != ChadVillagerEntity.EXERCISE_REST;
        // Running out of steroids wins over hunger in the label.
        boolean dry = this.field_2797.isOnSteroids() && this.field_2797.getSupply() <= 0.0F;
        class_2561 shown = dry ? class_2561.method_43471("gui.chadvillagers.exercise.no_steroids")
                : starving ? class_2561.method_43471("gui.chadvillagers.exercise.hungry") : value;
        graphics.method_51439(this.field_22793, class_2561.method_43471("gui.chadvillagers.exercise"),
                this.field_2776 + MARGIN, this.field_2800 + EXERCISE_ROW, LABEL, false);
        // The value color is LOW when either stall applies, otherwise PICKED while the row is
        // hovered, otherwise HINT.
        graphics.method_51439(this.field_22793, shown,
                this.field_2776 + this.field_2792 - MARGIN - this.field_22793.method_27525(shown),
                this.field_2800 + EXERCISE_ROW, starving || dry ? LOW : this.exerciseAt(mouseX, mouseY) ? PICKED : HINT, false);
        // The boost appears only above 1.0, printed with two decimals and Locale.ROOT, 5 px right
        // of the label's end.
        float boost = this.field_2797.getBoost();
        if (boost > 1.0F) {
            graphics.method_51433(this.field_22793, String.format(Locale.ROOT, "\u00d7%.2f", boost),
                    this.field_2776 + MARGIN + this.field_22793.method_27525(
                            class_2561.method_43471("gui.chadvillagers.exercise")) + 5,
                    this.field_2800 + EXERCISE_ROW, XP_FILL, false);
        }
        // Food is passed straight through as the fill fraction, and drawBar clamps it. The bar
        // starts at row + 10; the supply bar goes one pixel under it at row + 15 and is 3 px high.
        this.drawBar(graphics, this.field_2800 + EXERCISE_ROW + 10, BAR_HEIGHT,
                this.field_2797.getFood(), -1.0F, FOOD_FILL);
        // Steroid supply sits under the food bar, only while on steroids.
        if (this.field_2797.isOnSteroids()) {
            this.drawBar(graphics, this.field_2800 + EXERCISE_ROW + 10 + BAR_HEIGHT + 1, 3,
                    this.field_2797.getSupply(), -1.0F, STEROID_FILL);
        }
    }

    /**
     * Header, then one tip per EXERCISES entry in index order with the chosen one styled
     * differently, then a general tip.
     */
    private List<class_2561> exerciseTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471("gui.chadvillagers.exercise"));
        for (int i = 0; i < EXERCISES.length; i++) {
            lines.add(class_2561.method_43471("gui.chadvillagers.exercise." + EXERCISES[i] + ".tip")
                    .method_27692(i == this.field_2797.getChosenExercise() ? class_124.field_1068 : class_124.field_1080));
        }
        lines.add(class_2561.method_43471("gui.chadvillagers.exercise.tip").method_27692(class_124.field_1063));
        return lines;
    }

    /**
     * The hit zone spans the content width from EXERCISE_ROW to EXERCISE_ROW + 14, i.e. y 121 to
     * 134. It covers the label line and the food bar but not the supply bar, which sits at 136 to
     * 138.
     */
    private boolean exerciseAt(int mouseX, int mouseY) {
        return this.field_2797.getPage() == ChadScreenHandler.PAGE_GROWTH
                && mouseX >= this.field_2776 + MARGIN && mouseX < this.field_2776 + this.field_2792 - MARGIN
                && mouseY >= this.field_2800 + EXERCISE_ROW
                && mouseY < this.field_2800 + EXERCISE_ROW + 10 + BAR_HEIGHT;
    }

    // Backpack help: the name, a hint while the slot is empty, the slot count, then the effect.
    private List<class_2561> backpackTooltip(boolean empty) {
        // The hint line depends on the empty flag; the slot count uses the same rows times columns
        // product as method_51454.
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471("gui.chadvillagers.backpack"));
        if (empty) {
            lines.add(class_2561.method_43471("gui.chadvillagers.backpack.hint")
                    .method_27692(class_124.field_1080));
        }
        lines.add(class_2561.method_43469("gui.chadvillagers.slots",
                        this.field_2797.storageRows() * ChadScreenHandler.STORAGE_COLUMNS)
                .method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("gui.chadvillagers.stat.storage.tip")
                .method_27692(class_124.field_1063));
        return lines;
    }

    /**
     * Returns a panel-relative y, and callers add field_2800: index 0 gives 48, index 1 gives 62,
     * and so on.
     */
    private static int rowTop(int index) {
        return STAT_ROW + index * STAT_STEP;
    }

    // A text line with the bar under it.
    private void drawStat(class_332 graphics, int row, class_2561 label,
                          String value, float filled, float capped, float trained) {
        // Three tiers: below the level cap, at the level cap, at the trained limit.
        int color = filled >= trained - 0.001F ? MAXED_FILL
                : filled >= capped - 0.001F ? FULL_FILL : STAT_FILL;
        // The 0.001 tolerance lets a value that reaches a limit through float rounding still count
        // as reached. Value text turns LOW only at the trained limit; the bar sits STAT_BAR (10)
        // px below the text.
        graphics.method_51439(this.field_22793, label,
                this.field_2776 + MARGIN, this.field_2800 + row, LABEL, false);
        graphics.method_51433(this.field_22793, value,
                this.field_2776 + this.field_2792 - MARGIN - this.field_22793.method_1727(value),
                this.field_2800 + row, color == MAXED_FILL ? LOW : HINT, false);
        this.drawBar(graphics, this.field_2800 + row + STAT_BAR, BAR_HEIGHT, filled, capped, color);
    }

    // Progress bar in the slot shadow color; the fill is clamped, and a capped value inside the
    // bar gets a thin tick.
    private void drawBar(class_332 graphics, int top, int height, float filled, float capped, int color) {
        // The bar spans the 160 px content width. The fill is clamped to 0 to 1 before rounding to
        // pixels. The tick is only drawn for capped in [0, 1): -1 turns it off, and 1 or more
        // would fall at or past the bar's end. It reaches one pixel above and below the bar;
        // capped 0.5 puts it at left + 80.
        int left = this.field_2776 + MARGIN;
        int right = this.field_2776 + this.field_2792 - MARGIN;
        int span = right - left;
        graphics.method_25294(left, top, right, top + height, SLOT_SHADOW);
        graphics.method_25294(left, top, left + Math.round(span * class_3532.method_15363(filled, 0.0F, 1.0F)), top + height, color);
        if (capped >= 0.0F && capped < 1.0F) {
            int tick = left + Math.round(span * capped);
            graphics.method_25294(tick, top - 1, tick + 1, top + height + 1, CAP_MARK);
        }
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator whatever the client's locale is; knockback
     * gets two decimals, every other stat one.
     */
    private static String format(ChadStat stat, double value) {
        return String.format(Locale.ROOT, stat == ChadStat.KNOCKBACK ? "%.2f" : "%.1f", value);
    }

    /**
     * Coordinates here are panel-relative, unlike method_2389, which adds field_2776 and
     * field_2800 itself. The dye labels only appear on the gear page, while the inventory title
     * (field_29347) is drawn on both.
     */
    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        // The heart readout takes the title's place across the top, in the low color at a quarter or less.
        ChadVillagerEntity chad = this.field_2797.getChad();
        if (chad != null) {
            this.drawHealth(graphics, chad);
        }
        if (this.field_2797.getPage() == ChadScreenHandler.PAGE_GEAR) {
            // Labels above the shorts and eyes palette rows.
            graphics.method_51439(this.field_22793, class_2561.method_43471("gui.chadvillagers.shorts"),
                    MARGIN, SHORTS_LABEL, LABEL, false);
            graphics.method_51439(this.field_22793, class_2561.method_43471("gui.chadvillagers.eyes"),
                    MARGIN, EYES_LABEL, LABEL, false);
        }
        graphics.method_51439(this.field_22793, this.field_29347,
                MARGIN, INVENTORY_LABEL, LABEL, false);
    }

    /**
     * The text is right-flush at 176 - 8 - width, with the heart 2 px to its left. The color
     * compares method_6032 over method_6063 with LOW_HEALTH.
     */
    private void drawHealth(class_332 graphics, ChadVillagerEntity chad) {
        String text = hearts(chad.method_6032()) + " / " + hearts(chad.method_6063());
        int width = this.field_22793.method_1727(text);
        int left = this.field_2792 - MARGIN - width;
        int color = chad.method_6032() / chad.method_6063() > LOW_HEALTH ? LABEL : LOW;
        graphics.method_52706(HEART, left - HEART_SIZE - 2, 6, HEART_SIZE, HEART_SIZE);
        graphics.method_51433(this.field_22793, text, left, 7, color, false);
    }

    /**
     * Example: 7.3 rounds up to 8 halves and reads "4"; 7.0 gives 7 halves and reads "3.5".
     */
    private static String hearts(float health) {
        // Health points are half hearts: round up and show ".5" for an odd count.
        int halves = class_3532.method_15386(health);
        return halves / 2 + (halves % 2 == 0 ? "" : ".5");
    }

    /**
     * ChadPreview.set runs right before the entity draw and clear right after it, so a hovered
     * color only changes this one preview draw.
     */
    private void drawPortrait(class_332 graphics, ChadVillagerEntity chad, int mouseX, int mouseY) {
        // Slot-style window: dark frame around a mid-gray face.
        graphics.method_25294(this.field_2776 + VIEW_LEFT - 1, this.field_2800 + VIEW_TOP - 1,
                this.field_2776 + VIEW_RIGHT + 1, this.field_2800 + VIEW_BOTTOM + 1, SLOT_SHADOW);
        graphics.method_25294(this.field_2776 + VIEW_LEFT, this.field_2800 + VIEW_TOP,
                this.field_2776 + VIEW_RIGHT, this.field_2800 + VIEW_BOTTOM, SLOT_FACE);
        // While a swatch is hovered, the preview wears that color.
        if (this.hovered != null) {
            ChadPreview.set(chad, this.hoveredEyes, this.hovered.method_7789());
        }
        class_490.method_2486(graphics,
                this.field_2776 + VIEW_LEFT, this.field_2800 + VIEW_TOP,
                this.field_2776 + VIEW_RIGHT, this.field_2800 + VIEW_BOTTOM,
                VIEW_SCALE, VIEW_OFFSET, mouseX, mouseY, chad);
        ChadPreview.clear();
    }

    /**
     * One clothes box per ChadSlot, stacked down by SLOT_STEP; the backpack box is always drawn.
     * The storage grid appears only when the entity exists and has a backpack; otherwise the ghost
     * chest fills the backpack box.
     */
    private void drawGear(class_332 graphics, @Nullable ChadVillagerEntity chad) {
        for (ChadSlot place : ChadSlot.values()) {
            this.drawSlotBox(graphics, this.field_2776 + ChadScreenHandler.CLOTHES_X,
                    this.field_2800 + ChadScreenHandler.CLOTHES_Y + place.ordinal() * ChadScreenHandler.SLOT_STEP);
        }
        this.drawSlotBox(graphics, this.field_2776 + ChadScreenHandler.BACKPACK_X, this.field_2800 + ChadScreenHandler.BACKPACK_Y);
        if (chad != null && chad.hasBackpack()) {
            // Storage grid, five columns, as many rows as the backpack gives.
            int rows = this.field_2797.storageRows();
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < ChadScreenHandler.STORAGE_COLUMNS; column++) {
                    this.drawSlotBox(graphics, this.field_2776 + ChadScreenHandler.STORAGE_X + column * ChadScreenHandler.SLOT_STEP,
                            this.field_2800 + ChadScreenHandler.STORAGE_Y + row * ChadScreenHandler.SLOT_STEP);
                }
            }
        } else {
            // No backpack yet: a faint chest marks the backpack slot.
            this.drawGhostChest(graphics, this.field_2776 + ChadScreenHandler.BACKPACK_X, this.field_2800 + ChadScreenHandler.BACKPACK_Y);
        }
    }

    /**
     * Draws the PLAYER_ROWS x PLAYER_COLUMNS grid, then a separate hotbar row at HOTBAR_Y,
     * starting at MARGIN on both pages.
     */
    private void drawPlayerSlots(class_332 graphics) {
        for (int row = 0; row < ChadScreenHandler.PLAYER_ROWS; row++) {
            for (int column = 0; column < ChadScreenHandler.PLAYER_COLUMNS; column++) {
                this.drawSlotBox(graphics, this.field_2776 + MARGIN + column * ChadScreenHandler.SLOT_STEP,
                        this.field_2800 + ChadScreenHandler.PLAYER_Y + row * ChadScreenHandler.SLOT_STEP);
            }
        }
        for (int column = 0; column < ChadScreenHandler.PLAYER_COLUMNS; column++) {
            this.drawSlotBox(graphics, this.field_2776 + MARGIN + column * ChadScreenHandler.SLOT_STEP,
                    this.field_2800 + ChadScreenHandler.HOTBAR_Y);
        }
    }

    // Classic pixel slot: shadowed upper-left borders, lighter right-bottom, the item gets drawn on the face.
    private void drawSlotBox(class_332 graphics, int left, int top) {
        // Three overlapping fills: an 18 x 18 shadow from -1, a 17 x 17 light from 0, then a 16 x
        // 16 face. What is left shows shadow on the top and left edges and light on the bottom and
        // right edges.
        graphics.method_25294(left - 1, top - 1, left + 17, top + 17, SLOT_SHADOW);
        graphics.method_25294(left, top, left + 17, top + 17, SLOT_LIGHT);
        graphics.method_25294(left, top, left + 16, top + 16, SLOT_FACE);
    }

    // A semi-transparent chest with a lock.
    private void drawGhostChest(class_332 graphics, int left, int top) {
        // All parts fit in the 16 px slot face: lid at y 4 to 8, body at 8 to 13, and a 2 x 4 lock
        // straddling both.
        graphics.method_25294(left + 2, top + 4, left + 14, top + 8, GHOST_LID);
        graphics.method_25294(left + 2, top + 8, left + 14, top + 13, GHOST_BODY);
        graphics.method_25294(left + 7, top + 6, left + 9, top + 10, GHOST_LOCK);
    }

    /**
     * The picked color is matched by its id from method_7789, and its white frame wins over the
     * hover frame. The hover frame also needs hoveredEyes to equal this row's flag, since one
     * color object can sit in both rows.
     */
    private void drawPalette(class_332 graphics, int picked, boolean eyes, int rowY) {
        List<class_1767> palette = this.palette(eyes);
        // Nothing to pick: say so instead of leaving the row blank.
        if (palette.isEmpty()) {
            graphics.method_51439(this.field_22793, class_2561.method_43471("gui.chadvillagers.no_dye"),
                    this.field_2776 + MARGIN, rowY + 1, HINT, false);
            return;
        }
        for (int i = 0; i < palette.size(); i++) {
            class_1767 color = palette.get(i);
            int left = this.field_2776 + MARGIN + i * SWATCH_STEP;
            graphics.method_25294(left, rowY, left + SWATCH, rowY + SWATCH, SLOT_SHADOW);
            graphics.method_25294(left + 1, rowY + 1, left + SWATCH - 1, rowY + SWATCH - 1, color.method_7787());
            // White frame for the current color, yellow for the hovered one.
            if (color.method_7789() == picked) {
                this.drawFrame(graphics, left, rowY, PICKED);
            } else if (this.hovered == color && this.hoveredEyes == eyes) {
                this.drawFrame(graphics, left, rowY, HOVERED);
            }
        }
    }

    /**
     * Four 1 px edges around the 9 px swatch: top, bottom, left, then right.
     */
    private void drawFrame(class_332 graphics, int left, int top, int color) {
        graphics.method_25294(left, top, left + SWATCH, top + 1, color);
        graphics.method_25294(left, top + SWATCH - 1, left + SWATCH, top + SWATCH, color);
        graphics.method_25294(left, top, left + 1, top + SWATCH, color);
        graphics.method_25294(left + SWATCH - 1, top, left + SWATCH, top + SWATCH, color);
    }

    /**
     * Tests run in this order: tabs, perk cards, exercise row, swatches, then the base class. A
     * click on the current tab, or with no client or field_1761, still returns true and does
     * nothing. For a new page, setPage runs locally first so the next frame draws it at once, then
     * PAGE_BUTTON + tab goes out with sync id field_7763.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Page tabs first; the page switch also goes to the server as a button click.
        int tab = this.tabAt((int) mouseX, (int) mouseY);
        if (tab >= 0) {
            if (tab != this.field_2797.getPage() && this.field_22787 != null && this.field_22787.field_1761 != null) {
                this.field_2797.setPage(tab);
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, ChadScreenHandler.PAGE_BUTTON + tab);
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            }
            return true;
        }
        ChadPerk perk = this.perkAt((int) mouseX, (int) mouseY);
        if (perk != null) {
            if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763,
                        ChadScreenHandler.PERK_BUTTON + perk.ordinal());
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            }
            return true;
        }
        // A click on the exercise row sends the exercise button.
        if (this.exerciseAt((int) mouseX, (int) mouseY)) {
            if (this.field_22787 != null && this.field_22787.field_1761 != null) {
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763, ChadScreenHandler.EXERCISE_BUTTON);
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            }
            return true;
        }
        boolean eyes = false;
        class_1767 color = this.colorAt((int) mouseX, (int) mouseY, false);
        if (color == null) {
            color = this.colorAt((int) mouseX, (int) mouseY, true);
            eyes = color != null;
        }
        if (color == null) {
            return super.method_25402(mouseX, mouseY, button);
        }
        // Only colors the player holds a dye for can be picked; creative can pick any.
        if (this.hasDye(color) && this.field_22787 != null && this.field_22787.field_1761 != null) {
            // The id is the dye id, plus EYES_OFFSET for the eyes row. The palette can show the
            // picked color with no matching dye held, and a click on it is then eaten by the
            // return below without sending anything.
            this.field_22787.field_1761.method_2900(this.field_2797.field_7763, (eyes ? ChadScreenHandler.EYES_OFFSET : 0) + color.method_7789());
            this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
        }
        return true;
    }

    // The colors the player holds a dye for, plus the one currently picked.
    private List<class_1767> palette(boolean eyes) {
        // Order follows class_1767.values(), so draw and hit test agree as long as the inventory
        // does not change between them. With no entity, picked is NOT_DYED and only held colors
        // appear. The current color is kept even without a dye so it always shows in the row.
        ChadVillagerEntity chad = this.field_2797.getChad();
        int picked = chad == null ? ChadVillagerEntity.NOT_DYED : (eyes ? chad.getEyeDye() : chad.getShortsDye());
        List<class_1767> palette = new ArrayList<>();
        for (class_1767 color : class_1767.values()) {
            if (color.method_7789() == picked || this.hasDye(color)) {
                palette.add(color);
            }
        }
        return palette;
    }

    // Hit test for the growth rows.
    private int growthRowAt(int mouseX, int mouseY) {
        // Example: mouseY 30 px below the first stat row gives offset 30, and 30 / 14 = row 2.
        // Offsets above the first row and rows at or beyond ROWS return -1.
        if (this.field_2797.getPage() != ChadScreenHandler.PAGE_GROWTH
                || mouseX < this.field_2776 + MARGIN || mouseX >= this.field_2776 + this.field_2792 - MARGIN) {
            return -1;
        }
        int offset = mouseY - this.field_2800 - STAT_ROW;
        if (offset < 0 || offset % STAT_STEP > STAT_STEP) {
            return -1;
        }
        int row = offset / STAT_STEP;
        return row < ROWS ? row : -1;
    }

    // Tooltip for a growth row: name, description, then the limits or the taken perks.
    private List<class_2561> growthTooltip(int row) {
        // Stat rows list base + room as the level limit and base + room + trainedRoom as the
        // trained limit, matching the tick and the top of drawGrowth's bar. The attack row shows
        // the same two values converted by speed. The perks row lists the taken perks.
        String key = row == ROW_ATTACK ? "gui.chadvillagers.stat.attack"
                : row == ROW_PERKS ? "gui.chadvillagers.perks"
                : "gui.chadvillagers.stat." + ChadStat.values()[row].key();
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(key));
        lines.add(class_2561.method_43471(key + ".tip").method_27692(class_124.field_1080));
        if (row < ROW_ATTACK) {
            // Current ceiling for the level, then where training still pushes it.
            ChadStat stat = ChadStat.values()[row];
            int level = this.field_2797.getLevel();
            double room = ChadVillagerEntity.headroomFor(stat, level, this.field_2797.isOnSteroids());
            lines.add(limit("level", this.format(stat, stat.base() + room)));
            lines.add(limit("trained", this.format(stat, stat.base() + room + stat.trainedRoom())));
        } else if (row == ROW_ATTACK) {
            final float grownShrink = ChadVillagerEntity.ATTACK_INTERVAL - ChadVillagerEntity.ATTACK_INTERVAL_TOP;
            float byLevel = ChadVillagerEntity.attackHeadroom(this.field_2797.getLevel(), this.field_2797.isOnSteroids());
            lines.add(limit("level", speed(byLevel)));
            lines.add(limit("trained", speed(byLevel + grownShrink * 0.2F)));
        } else if (row == ROW_PERKS) {
            this.addTakenPerks(lines);
        }
        return lines;
    }

    private static class_2561 limit(String key, String value) {
        // Fills a translatable "limit" line with the formatted value and gives it the same style
        // as other secondary tooltip lines.
        return class_2561.method_43469("gui.chadvillagers.limit." + key, value)
                .method_27692(class_124.field_1063);
    }

    private static String speed(float grown) {
        // Converts a cooldown reduction to attacks per second as 20 / (ATTACK_INTERVAL - grown);
        // for example, an interval of 20 with 5 grown gives 20 / 15 = 1.33.
        return String.format(Locale.ROOT, "%.2f/\u0441", 20.0F / (ChadVillagerEntity.ATTACK_INTERVAL - grown));
    }

    private int tabAt(int mouseX, int mouseY) {
        // Example: x offset 30 gives 30 % 28 = 2, inside tab 1; an offset of 27 falls in the 2 px
        // gap and returns -1. Tabs at or past ChadScreenHandler.PAGES are rejected.
        if (mouseY < this.field_2800 - TAB_HEIGHT || mouseY >= this.field_2800) {
            return -1;
        }
        int offset = mouseX - this.field_2776 - TAB_LEFT;
        if (offset < 0 || offset % (TAB_WIDTH + TAB_GAP) >= TAB_WIDTH) {
            return -1;
        }
        int tab = offset / (TAB_WIDTH + TAB_GAP);
        return tab < ChadScreenHandler.PAGES ? tab : -1;
    }

    private @Nullable class_1767 colorAt(int mouseX, int mouseY, boolean eyes) {
        // Gear page only. The row band is 9 px tall, and x must be past MARGIN and off the gap
        // pixels. Example: offset 23 gives 23 % 10 = 3, under 9, so index 2 is returned if the
        // palette is that long.
        if (this.field_2797.getPage() != ChadScreenHandler.PAGE_GEAR) {
            return null;
        }
        int top = this.field_2800 + (eyes ? EYES_ROW : SHORTS_ROW);
        if (mouseY < top || mouseY >= top + SWATCH) {
            return null;
        }
        if (mouseX < this.field_2776 + MARGIN) {
            return null;
        }
        int offset = mouseX - this.field_2776 - MARGIN;
        if (offset % SWATCH_STEP >= SWATCH) {
            return null;
        }
        List<class_1767> palette = this.palette(eyes);
        int index = offset / SWATCH_STEP;
        return index < palette.size() ? palette.get(index) : null;
    }

    private boolean hasDye(class_1767 color) {
        // With no client or player nothing is pickable. Creative (field_7477) can pick any color.
        // Otherwise only the stacks in field_7547 are scanned for a dye item of that exact color.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) {
            return false;
        }
        if (this.field_22787.field_1724.method_31549().field_7477) {
            return true;
        }
        for (class_1799 stack : this.field_22787.field_1724.method_31548().field_7547) {
            if (stack.method_7909() instanceof class_1769 dye && dye.method_7802() == color) {
                return true;
            }
        }
        return false;
    }
}

package com.leon.chadvillagers;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import org.jetbrains.annotations.Nullable;

/**
 * The Chad's GUI: the backpack slot, the storage grid, the clothes slots, the
 * player's own inventory, and the growth panel's values as synced properties.
 *
 * <p>Gear is one {@link class_1277} of {@link #GEAR_SIZE} slots: backpack,
 * storage, then clothes.
 */
public class ChadScreenHandler extends class_1703 {
    /** Number of dye colours. */
    public static final int COLORS = 16;
    /** Offset at which the eyes' colours start. */
    public static final int EYES_OFFSET = COLORS;

    /** First tab button id. */
    public static final int PAGE_BUTTON = EYES_OFFSET + COLORS;
    /** The gear page. */
    public static final int PAGE_GEAR = 0;
    /** The page with the numbers on it. */
    public static final int PAGE_GROWTH = 1;
    /** Number of pages; tab button ids are {@link #PAGE_BUTTON} plus the page index. */
    public static final int PAGES = 2;

    /** Button cycling the Chad's exercise. */
    public static final int EXERCISE_BUTTON = PAGE_BUTTON + PAGES;
    /** First perk button; plus the perk's ordinal. */
    public static final int PERK_BUTTON = EXERCISE_BUTTON + 1;

    /**
     * Synced property indices. Each grown stat is sent as the fraction of its
     * own span the Chad has reached.
     */
    public static final int PROP_LEVEL = 0;
    /**
     * Property indices run in order with no gaps; PROPERTIES must stay one past the last.
     */
    public static final int PROP_XP = PROP_LEVEL + 1;
    public static final int PROP_XP_NEXT = PROP_XP + 1;
    public static final int PROP_GROWN = PROP_XP_NEXT + 1;

    // Values that follow the per-stat entries.
    public static final int PROP_ATTACK = PROP_GROWN + ChadStat.values().length;
    public static final int PROP_EXERCISE = PROP_ATTACK + 1;
    public static final int PROP_FOOD = PROP_EXERCISE + 1;
    public static final int PROP_BOOST = PROP_FOOD + 1;
    public static final int PROP_STEROID = PROP_BOOST + 1;
    public static final int PROP_SUPPLY = PROP_STEROID + 1;
    public static final int PROP_PERKS = PROP_SUPPLY + 1;
    /** The Chad's pending perk fork. */
    public static final int PROP_FORK = PROP_PERKS + 1;
    public static final int PROPERTIES = PROP_FORK + 1;

    /** Scale of a synced whole-unit decimal. */
    private static final float PROP_UNIT = 100f;
    /** Scale of a synced fraction. */
    private static final float PROP_FRACTION = 10000f;

    /** The range a stat's growth is measured against: its whole climb plus the trained room. */
    private static float spanOf(ChadStat stat) {
        // Example: HEALTH spans 65 - 24 + 41 * 0.2 = 49.2.
        return (float) (stat.top() - stat.base() + stat.trainedRoom());
    }

    /** The range the grown attack is measured against. */
    private static float attackSpan() {
        // The grown attack is synced against this fixed span, the same on both sides, so encode
        // and decode cancel.
        return (ChadVillagerEntity.ATTACK_INTERVAL - ChadVillagerEntity.ATTACK_INTERVAL_TOP) * 1.2F;
    }

    /** Gear index of the backpack slot. */
    public static final int BACKPACK_SLOT = 0;
    /** Storage grid columns, and the row count levels unlock. */
    public static final int STORAGE_COLUMNS = 5;
    public static final int LEVEL_ROWS = 3;
    public static final int STORAGE_ROWS = LEVEL_ROWS + 1;
    /**
     * 4 rows by 5 columns gives 20 storage slots, gear indices 1 to 20.
     */
    public static final int STORAGE_SIZE = STORAGE_ROWS * STORAGE_COLUMNS;

    /** First gear index of the Chad's clothes slots. */
    public static final int CLOTHES_START = 1 + STORAGE_SIZE;
    /** Total size of the gear inventory: backpack slot, storage, clothes. */
    public static final int GEAR_SIZE = CLOTHES_START + ChadSlot.values().length;

    /** Slot layout. */
    public static final int SLOT_STEP = 18;
    public static final int CLOTHES_X = 9;
    public static final int CLOTHES_Y = 22;
    public static final int BACKPACK_X = CLOTHES_X;
    /**
     * The backpack sits directly under the last clothes slot: 22 + 3 * 18 = 76.
     */
    public static final int BACKPACK_Y = CLOTHES_Y + ChadSlot.values().length * SLOT_STEP;
    public static final int STORAGE_X = 79;
    public static final int STORAGE_Y = 24;
    public static final int PLAYER_X = 8;
    public static final int PLAYER_Y = 157;
    /**
     * Hotbar sits 4 pixels below the three main rows: 157 + 54 + 4 = 215.
     */
    public static final int HOTBAR_Y = PLAYER_Y + 3 * SLOT_STEP + 4;

    /** Player inventory section columns/rows. */
    public static final int PLAYER_COLUMNS = 9;
    public static final int PLAYER_ROWS = 3;
    /** Player slot range: starts after the whole gear layout. */
    private static final int PLAYER_START = GEAR_SIZE;
    /**
     * Covers the 27 main slots plus the 9 hotbar slots added after the gear slots.
     */
    private static final int PLAYER_END = PLAYER_START + (PLAYER_COLUMNS * PLAYER_ROWS) + PLAYER_COLUMNS;
    /** Reach of {@code canUse}, squared. */
    private static final double REACH_SQUARED = 8.0 * 8.0;

    /**
     * Null when this handler could not find its Chad; the panel then reads every
     * property as zero, and {@code canUse} fails.
     */
    @Nullable
    private final ChadVillagerEntity chad;

    private final class_3913 growth;

    /** The open tab, kept per handler. */
    private int page = PAGE_GEAR;

    /**
     * Client side: finds the Chad by entity id; if the id is not a Chad, the handler runs with no
     * Chad and an empty property set filled by sync.
     */
    public ChadScreenHandler(int syncId, class_1661 inventory, int chadId) {
        this(syncId, inventory,
            inventory.field_7546.method_37908().method_8469(chadId) instanceof ChadVillagerEntity found
                ? found : null, new class_3919(PROPERTIES));
    }

    /** Server side: numbers read straight off the Chad. */
    public ChadScreenHandler(int syncId, class_1661 inventory, @Nullable ChadVillagerEntity chad) {
        this(syncId, inventory, chad, growthOf(chad));
    }

    private ChadScreenHandler(int syncId, class_1661 inventory, @Nullable ChadVillagerEntity chad, class_3913 growth) {
        super(ChadMenus.CHAD, syncId);
        this.chad = chad;
        this.growth = growth;
        // Without a Chad, a throwaway inventory of the right size keeps the slot indices valid.
        class_1277 gear = chad != null ? chad.getGear() : new class_1277(GEAR_SIZE);

        // Slots are added in gear order, so handler indices below PLAYER_START match gear indices;
        // shift-click relies on this.
        method_7621(new BackpackSlot(gear));
        for (int row = 0; row < STORAGE_ROWS; row++) {
            for (int column = 0; column < STORAGE_COLUMNS; column++) {
                method_7621(new StorageSlot(gear, 1 + row * STORAGE_COLUMNS + column,
                    STORAGE_X + column * SLOT_STEP, STORAGE_Y + row * SLOT_STEP));
            }
        }
        for (ChadSlot place : ChadSlot.values()) {
            method_7621(new ClothesSlot(gear, CLOTHES_START + place.ordinal(), place,
                CLOTHES_X, CLOTHES_Y + place.ordinal() * SLOT_STEP));
        }
        for (int row = 0; row < PLAYER_ROWS; row++) {
            for (int column = 0; column < PLAYER_COLUMNS; column++) {
                // The player's main rows are inventory indices 9 to 35; the hotbar, 0 to 8, is
                // added after them.
                method_7621(new class_1735(inventory, column + row * PLAYER_COLUMNS + PLAYER_COLUMNS,
                    PLAYER_X + column * SLOT_STEP, PLAYER_Y + row * SLOT_STEP));
            }
        }
        for (int column = 0; column < PLAYER_COLUMNS; column++) {
            method_7621(new class_1735(inventory, column, PLAYER_X + column * SLOT_STEP, HOTBAR_Y));
        }

        // Registers the properties so the server's values are sent to the client each tick.
        method_17360(growth);
    }

    /**
     * Read-only view of the Chad; writes are ignored because the server values always come from
     * the entity.
     */
    private static class_3913 growthOf(@Nullable ChadVillagerEntity chad) {
        return new class_3913() {
            @Override
            public int method_17390(int index) {
                // With no Chad every property reads as zero.
                if (chad == null) {
                    return 0;
                }
                if (index == PROP_LEVEL) {
                    return chad.getLevel();
                }
                if (index == PROP_XP) {
                    return chad.getXp();
                }
                if (index == PROP_XP_NEXT) {
                    return chad.getXpToNextLevel();
                }
                if (index == PROP_ATTACK) {
                    // Scaled to a fraction of the span times 10000 so a float fits an int
                    // property; e.g. 7.2 / 14.4 gives 5000.
                    return Math.round(chad.getGrownAttack() / attackSpan() * PROP_FRACTION);
                }
                if (index == PROP_EXERCISE) {
                    return chad.getChosenExercise();
                }
                if (index == PROP_FOOD) {
                    return chad.getFoodTicks();
                }
                if (index == PROP_BOOST) {
                    return Math.round(chad.getTrainingBoost() * PROP_UNIT);
                }
                if (index == PROP_STEROID) {
                    return chad.isOnSteroids() ? 1 : 0;
                }
                if (index == PROP_SUPPLY) {
                    return chad.getSteroidTicks();
                }
                if (index == PROP_PERKS) {
                    return chad.getPerks();
                }
                if (index == PROP_FORK) {
                    return chad.pendingFork();
                }
                // Grown stats are checked last, after all fixed indices; anything outside both
                // reads 0.
                int stat = index - PROP_GROWN;
                if (stat >= 0 && stat < ChadStat.values().length) {
                    ChadStat which = ChadStat.values()[stat];
                    return Math.round(chad.getGrown(which) / spanOf(which) * PROP_FRACTION);
                }
                return 0;
            }

            @Override
            public void method_17391(int index, int value) {
            }

            @Override
            public int method_17389() {
                return PROPERTIES;
            }
        };
    }

    /**
     * Rows in the visible storage grid: one to start, one more every three levels
     * up to {@link #LEVEL_ROWS}, and one more with the Pockets perk.
     */
    public static int rowsFor(int level, boolean pockets) {
        // Example: level 1 gives 1 row, level 4 gives 2, level 7 and up 3; Pockets adds a fourth.
        return Math.min(LEVEL_ROWS, 1 + (level - 1) / LEVEL_ROWS) + (pockets ? 1 : 0);
    }

    /** The grid's rows at this Chad's level and perks. */
    public int storageRows() {
        return rowsFor(getLevel(), hasPerk(ChadPerk.POCKETS));
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLevel() {
        // Floors at 1 so the row formula never sees level 0 before the first sync.
        return Math.max(1, growth.method_17390(PROP_LEVEL));
    }

    public int getXp() {
        return growth.method_17390(PROP_XP);
    }

    public int getXpToNextLevel() {
        return growth.method_17390(PROP_XP_NEXT);
    }

    /** Grown amount of a stat, in the stat's own unit. */
    public float getGrown(ChadStat stat) {
        // Inverse of the server encoding: 5000 of HEALTH's 49.2 span decodes to 24.6.
        return growth.method_17390(PROP_GROWN + stat.ordinal()) / PROP_FRACTION * spanOf(stat);
    }

    /** Grown attack, in the attack's own unit. */
    public float getGrownAttack() {
        return growth.method_17390(PROP_ATTACK) / PROP_FRACTION * attackSpan();
    }

    /** The Chad's chosen exercise. */
    public int getChosenExercise() {
        return growth.method_17390(PROP_EXERCISE);
    }

    /** His belly, as a fraction full. */
    public float getFood() {
        return growth.method_17390(PROP_FOOD) / (float) ChadVillagerEntity.getFoodCap();
    }

    /** The training boost multiplier, never below 1. */
    public float getBoost() {
        return Math.max(1f, growth.method_17390(PROP_BOOST) / PROP_UNIT);
    }

    /** Whether the juice is in him right now. */
    public boolean isOnSteroids() {
        return growth.method_17390(PROP_STEROID) != 0;
    }

    /** What is left of the dose, as a fraction of the cap. */
    public float getSupply() {
        return growth.method_17390(PROP_SUPPLY) / (float) ChadVillagerEntity.getSteroidCap();
    }

    public boolean hasPerk(ChadPerk perk) {
        return (growth.method_17390(PROP_PERKS) & perk.flag()) != 0;
    }

    /** The Chad's pending perk fork. */
    public int getPendingFork() {
        return growth.method_17390(PROP_FORK);
    }

    @Nullable
    public ChadVillagerEntity getChad() {
        return chad;
    }

    // Typed predicates keep the private slot inner classes off the panel's API.

    /** Whether a slot is the backpack slot. */
    public boolean isBackpackSlot(@Nullable class_1735 slot) {
        return slot instanceof BackpackSlot;
    }

    /** Whether a slot is one of the Chad's body-worn slots. */
    public boolean isClothesSlot(@Nullable class_1735 slot) {
        return slot instanceof ClothesSlot;
    }

    /**
     * Handles the exercise, perk, tab and dye buttons. Dye is taken from the
     * player unless in creative mode.
     */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // The button check runs first, so every branch below can use the Chad; canUse fails when
        // it is null.
        if (!method_7597(player) || id < 0) {
            return false;
        }
        if (id == EXERCISE_BUTTON) {
            chad.cycleExercise();
            return true;
        }
        // Ranges are tested from the highest base down, since each button id block starts above
        // the one before.
        if (id >= PERK_BUTTON) {
            int perk = id - PERK_BUTTON;
            if (perk >= ChadPerk.values().length) {
                return false;
            }
            chad.takePerk(ChadPerk.values()[perk]);
            return true;
        }
        if (id >= PAGE_BUTTON) {
            int wanted = id - PAGE_BUTTON;
            if (wanted >= PAGES) {
                return false;
            }
            this.page = wanted;
            return true;
        }
        // Remaining ids are dyes: 0 to 15 for shorts and 16 to 31 for eyes, the colour being id
        // mod 16.
        class_1767 color = class_1767.method_7791(id % COLORS);
        // Creative players skip the cost; otherwise a dye must actually be taken before it is
        // applied.
        if (!player.method_31549().field_7477 && !takeDye(player, color)) {
            return false;
        }
        chad.applyDye(id >= EYES_OFFSET, color);
        return true;
    }

    /** Takes one unit of the dye from the player's main inventory or offhand. */
    private static boolean takeDye(class_1657 player, class_1767 color) {
        return takeDyeFrom(player.method_31548().field_7547, color)
            || takeDyeFrom(player.method_31548().field_7544, color);
    }

    private static boolean takeDyeFrom(List<class_1799> stacks, class_1767 color) {
        for (class_1799 stack : stacks) {
            // Takes from the first matching stack only, one unit.
            if (stack.method_7909() instanceof class_1769 dye && dye.method_7802() == color) {
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    /** Shift-click: gear out to the player, player items into clothes or gear. */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681() || !slot.method_7674(player)) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 before = stack.method_7972();
        // Gear slots send items to the player inventory, filling from its end.
        if (index < PLAYER_START) {
            if (!method_7616(stack, PLAYER_START, PLAYER_END, true)) {
                return class_1799.field_8037;
            }
        } else if (stack.method_7909() instanceof ClothesItem clothes) {
            int place = CLOTHES_START + clothes.slot().ordinal();
            // Clothes try their own body slot first, then any gear slot.
            if (!method_7616(stack, place, place + 1, false)
                    && !method_7616(stack, 0, PLAYER_START, false)) {
                return class_1799.field_8037;
            }
        } else if (!method_7616(stack, 0, PLAYER_START, false)) {
            return class_1799.field_8037;
        }
        // An emptied stack is written back as the empty stack so the slot is cleared.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        slot.method_7667(player, stack);
        // Returns the pre-move copy; a non-empty result tells the caller to keep shifting.
        return before;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The player must stay within 8 blocks of a live Chad.
        return chad != null && chad.method_5805() && chad.method_6171(player)
            && chad.method_5858(player) < REACH_SQUARED;
    }

    /** The backpack slot: takes one backpack item, which only comes out while the backpack is empty. */
    private class BackpackSlot extends class_1735 {
        BackpackSlot(class_1263 gear) {
            super(gear, BACKPACK_SLOT, BACKPACK_X, BACKPACK_Y);
        }

        @Override
        public boolean method_7682() {
            return page == PAGE_GEAR;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Only an empty slot accepts, so the slot holds at most one backpack.
            return method_7682() && stack.method_31574(class_1802.field_8106) && !method_7681();
        }

        @Override
        public int method_7675() {
            return 1;
        }

        @Override
        public boolean method_7674(class_1657 player) {
            // A backpack holding items cannot be removed, so storage is never left without one.
            return chad == null || chad.isBackpackEmpty();
        }
    }

    /** A body slot: clothes go to their body part and to nothing else. */
    private class ClothesSlot extends class_1735 {
        private final ChadSlot place;

        ClothesSlot(class_1263 gear, int index, ChadSlot place, int x, int y) {
            super(gear, index, x, y);
            this.place = place;
        }

        @Override
        public boolean method_7682() {
            return page == PAGE_GEAR;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return method_7682() && stack.method_7909() instanceof ClothesItem clothes && clothes.slot() == place;
        }

        @Override
        public int method_7675() {
            return 1;
        }
    }

    /** Gear storage, shown once the Chad has a backpack, row by unlocked row. */
    private class StorageSlot extends class_1735 {
        private final int row;

        StorageSlot(class_1263 gear, int index, int x, int y) {
            super(gear, index, x, y);
            // Gear index 1 is row 0; index 6 begins row 1.
            row = (index - 1) / STORAGE_COLUMNS;
        }

        @Override
        public boolean method_7682() {
            // Rows beyond the unlocked count stay hidden and refuse items, though their contents
            // remain in the gear.
            return page == PAGE_GEAR && chad != null && chad.hasBackpack() && row < storageRows();
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return method_7682();
        }
    }
}

/*
 * Runs a tameable fighting companion that levels up from kills, grows its stats from hits taken
 * and from workouts while sitting, and unlocks perks at level forks. All progress lives in
 * server-side fields and reaches attributes as modifiers through applyStat, applyScale and
 * applyPerks; applyGrowth reapplies all three after loading. Clients see only the tracked entries
 * registered in method_5693, such as spinning, exercise, strike, kneeling, dyes and worn outfits.
 * The server tick updates strike display, perk fork notices, duels, rage, second wind, the
 * fighting flag, workouts, regeneration and guarding, in that order. Feeding fills food ticks that
 * workouts spend, and special foods add training boosts or steroids.
 */
package com.leon.chadvillagers;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1330;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2620;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4174;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8103;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * The Integer handed to the extended screen factory is this entity's id, which the client-side
 * screen uses to find the chad.
 */
public class ChadVillagerEntity extends class_1321 implements ExtendedScreenHandlerFactory<Integer> {

    /**
     * Set by spinAttack and cleared in the server tick once the swing state field_6252 turns
     * false.
     */
    private static final class_2940<Boolean> SPINNING =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13323);

    /**
     * Current exercise index, from EXERCISE_PLANK to EXERCISE_REST. Only tickWorkout writes it
     * while sitting.
     */
    private static final class_2940<Integer> EXERCISE =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327);

    /**
     * Tick rewrites this only when the target's alive state differs from the stored flag, so the
     * value is not resent every tick.
     */
    private static final class_2940<Boolean> FIGHTING =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13323);

    /**
     * Holds the colour id from applyDye, or NOT_DYED until a dye has been applied.
     */
    private static final class_2940<Integer> SHORTS_DYE =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327);

    private static final class_2940<Integer> EYE_DYE =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327);

    /**
     * Marks a chad on steroids. takeSpecial sets it and resetGrowth clears it. Running out of
     * steroid ticks leaves it set, so training then halts with the no_steroids message until more
     * steroids are fed.
     */
    private static final class_2940<Boolean> JUICED =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13323);

    /** Strike shown to clients: perk ordinal + 1, or 0 when none. */
    private static final class_2940<Integer> STRIKE =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327);

    /**
     * Mirrors windTicks > 0: secondWind and method_5749 set it, and tickWind clears it when the
     * chad stands back up.
     */
    private static final class_2940<Boolean> KNEELING =
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13323);

    /** Tracked outfit id per clothes slot, 0 when nothing is worn. */
    private static final List<class_2940<Integer>> WORN = List.of(
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327),
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327),
            class_2945.method_12791(ChadVillagerEntity.class, class_2943.field_13327));

    /**
     * Default for both dye entries in method_5693, and the value method_5749 falls back to when a
     * dye key is absent.
     */
    public static final int NOT_DYED = -1;
    /**
     * Exercise indices double as the tracked EXERCISE value. chosenExercise stores them shifted up
     * by one.
     */
    public static final int EXERCISE_PLANK = 0;
    public static final int EXERCISE_PUSHUPS = 1;
    public static final int EXERCISE_SQUATS = 2;
    public static final int EXERCISE_REST = 3;
    /**
     * Number of exercise states, rest included. cycleExercise therefore wraps over EXERCISES + 1
     * choices, counting the automatic mode.
     */
    public static final int EXERCISES = 4;
    /**
     * In automatic mode the exercise changes once every 600 ticks of fed, sitting training.
     */
    private static final int EXERCISE_TICKS = 600;
    private int workoutTicks;
    /**
     * Added only to the top of the attack box in method_53511, so the chad can reach one block
     * higher.
     */
    private static final double ATTACK_HEIGHT = 1.0;
    private static final double SPIN_RANGE = 3.0;
    /**
     * spinAttack runs only when more enemies than this are within SPIN_RANGE, so at least three.
     */
    private static final int SPIN_MIN_ENEMIES = 2;
    private static final float SPIN_DAMAGE_DIVIDER = 2.0F;
    /**
     * Base attack interval in ticks. Growth can shorten it toward ATTACK_INTERVAL_TOP, which
     * leaves a span of 12 ticks.
     */
    public static final int ATTACK_INTERVAL = 25;
    public static final int ATTACK_INTERVAL_TOP = 13;
    public static final int MAX_LEVEL = 10;
    /**
     * The next level costs XP_FACTOR * level^2, e.g. 50 at level 1, 450 at level 3 and 4050 at
     * level 9.
     */
    private static final int XP_FACTOR = 50;
    private static final int EARLY_LEVELS = 4;
    private static final int EARLY_BONUS = 2;
    /**
     * Growth per point of damage taken from a hostile attacker, applied in method_5643.
     */
    private static final float HEALTH_PER_DAMAGE = 0.01F;
    private static final float KNOCKBACK_PER_DAMAGE = 0.0001F;
    private static final float DAMAGE_PER_KILL = 0.01F;
    private static final float ATTACK_PER_HIT = 0.01F;
    /**
     * Multiplier used by early() on every growth amount while level < EARLY_LEVELS.
     */
    private static final int EARLY_GROWTH = 3;
    /**
     * The base-to-top span of a stat divided by this gives the gain for one workout rep, see
     * perRep.
     */
    private static final int REPS_FOR_FULL = 10000;
    /**
     * A rep completes every 30 ticks of active exercise.
     */
    private static final int REP_TICKS = 30;
    /**
     * Each nutrition point of food gives 400 food ticks, capped at FOOD_CAP, e.g. nutrition 6
     * gives 2400.
     */
    private static final int FOOD_PER_NUTRITION = 400;
    private static final int FOOD_CAP = 6000;
    private static final float HEAL_PER_NUTRITION = 0.5F;
    /** Chosen exercise 0 lets the chad pick; otherwise it is the exercise + 1. */
    public static final int EXERCISE_AUTO = 0;
    /**
     * Ranges 0..EXERCISES. Value 0 is automatic and n picks exercise n - 1.
     */
    private int chosenExercise = 0;
    /**
     * Spent one per tick in tickReps while the current exercise is anything but rest.
     */
    private int foodTicks;
    private int repTicks;

    /**
     * Default number of times in a row the same item may be fed. A ChadFood overrides it with its
     * own limit().
     */
    private static final int DIET_LIMIT = 5;
    /**
     * While on steroids every headroom, stat and attack, is scaled to 85%, which lowers the
     * ceilings growth can reach.
     */
    private static final double STEROID_PENALTY = 0.85;
    /**
     * Upper bound for steroidTicks in takeSpecial and on load.
     */
    private static final int STEROID_CAP = 24000;

    @Nullable
    private class_1792 dietItem;
    private int dietCount;
    /**
     * Training multiplier from a non-steroid special food. It applies only while boostTicks > 0
     * and returns to 1 when the boost runs out during reps.
     */
    private float boostValue = 1;
    private int boostTicks;
    private int steroidTicks;
    /**
     * Bit set of ChadPerk.flag() values. Only takePerk adds bits and only resetGrowth clears them.
     */
    private int perks;
    @Nullable
    private ChadVillagerEntity rival;
    private static final int DUEL_PERIOD = 20;
    private static final double DUEL_RANGE = 16.0;
    public static final double DUEL_CALL = 64.0;
    /**
     * frenzyTicks counts down an active frenzy. When it ends, frenzyCooldown starts at
     * FRENZY_COOLDOWN.
     */
    private int frenzyTicks;
    private int frenzyCooldown;
    /**
     * windTicks counts down the kneel after a second wind. windCooldown blocks another second
     * wind.
     */
    private int windTicks;
    private int windCooldown;
    /**
     * While positive, strikeCooldown drops by RESOLVE_SPEED per tick instead of 1.
     */
    private int resolveTicks;
    private int strikeCooldown;
    /**
     * strikeTicks counts ticks since the tracked STRIKE value last changed and runs on both client
     * and server. lastStrike holds that value for the comparison.
     */
    private int strikeTicks;
    private int lastStrike;
    /**
     * Fork level the owner was last told about, so tickForkCall sends each new fork only once.
     */
    private int announcedFork;
    private int level = 1;
    private int xp;

    /**
     * Per-stat bonus indexed by ChadStat ordinal, pushed to attributes as an additive modifier by
     * applyStat.
     */
    private final float[] grown = new float[ChadStat.values().length];
    /**
     * Ticks taken off ATTACK_INTERVAL, limited by growAttackSpeed's headroom.
     */
    private float grownAttack;

    /**
     * Hunt range grows linearly from 2 blocks at level 1 to 16 at MAX_LEVEL, and the SCOUT perk
     * doubles it.
     */
    private static final double HUNT_RANGE_MIN = 2.0;
    private static final double HUNT_RANGE_MAX = 16.0;
    private static final double SCOUT_RANGE = 2.0;
    /**
     * Multiplier in perkAttack when the target is a mob that is not targeting this chad.
     */
    private static final float AMBUSH_DAMAGE = 1.5F;
    /**
     * Every GUARD_PERIOD ticks a chad with GUARD pulls hostiles within 12 blocks that target its
     * owner.
     */
    private static final double GUARD_RANGE = 12.0;
    private static final int GUARD_PERIOD = 20;
    /**
     * Flat armour added under HIDE_MODIFIER while the HIDE perk is held.
     */
    private static final double HIDE_ARMOR = 6;
    private static final class_2960 HIDE_MODIFIER = ChadVillagers.id("perk/hide");
    /** Health fractions above which the matching rage multiplier applies. */
    private static final float[] RAGE_BANDS = {0.8F, 0.6F, 0.4F, 0.3F, 0.2F};
    /**
     * Paired by index with RAGE_BANDS. Health at or below the last band uses the last step, 2.0.
     */
    private static final float[] RAGE_STEPS = {1.0F, 1.2F, 1.4F, 1.6F, 2.0F};
    /**
     * Damage multiplier during a frenzy. It replaces the band multiplier for FRENZY_TICKS ticks.
     */
    private static final float FRENZY_DAMAGE = 2.5F;
    private static final int FRENZY_TICKS = 100;
    private static final int FRENZY_COOLDOWN = 3600;
    /**
     * Kneel length after a second wind, followed by WIND_HEAL health and RESOLVE_TICKS of faster
     * strike cooldowns.
     */
    private static final int WIND_KNEEL = 100;
    private static final float WIND_HEAL = 20.0F;
    private static final int WIND_COOLDOWN = 4800;
    private static final int RESOLVE_TICKS = 600;
    private static final int RESOLVE_SPEED = 2;
    /**
     * Base scale at level 1. applyScale adds up to FULL_SCALE - START_SCALE = 0.13 by MAX_LEVEL.
     */
    private static final double START_SCALE = 0.87;
    /**
     * Upper bound applied to any scale in method_56077.
     */
    private static final float MAX_SCALE = 1.02F;
    private static final double FULL_SCALE = 1.0;
    private static final class_2960 SCALE_MODIFIER = ChadVillagers.id("growth/scale");
    /**
     * Out of combat the chad heals 1 health once calmTicks reaches REGEN_DELAY, then again every
     * REGEN_PERIOD ticks.
     */
    private static final int REGEN_DELAY = 100;
    private static final int REGEN_PERIOD = 100;
    private int calmTicks;
    /**
     * Spin knockback is fixed and does not depend on the knockback attribute or any perk.
     */
    private static final float SPIN_KNOCKBACK = 0.6F;
    private static final int SPIN_PARTICLES = 12;

    /** Slot 0 holds the backpack, storage follows, clothes start at 21. */
    private final class_1277 gear = new class_1277(ChadScreenHandler.GEAR_SIZE);

    /**
     * Values of the tracked STRIKE entry for these perks, since STRIKE holds ordinal + 1.
     */
    public static final int STRIKE_GUT = 1;
    public static final int STRIKE_KICK = 2;

    static {
        // Runs at class initialisation and throws if ChadPerk's first two constants no longer
        // match STRIKE_GUT and STRIKE_KICK, so ordering drift fails at once instead of
        // mislabelling strikes.
        if (ChadPerk.values()[0] != ChadPerk.GUT || ChadPerk.values()[1] != ChadPerk.KICK) {
            throw new IllegalStateException("\u041f\u043e\u0440\u044f\u0434\u043e\u043a ChadPerk \u0440\u0430\u0437\u043e\u0448\u0451\u043b\u0441\u044f \u0441 \u043d\u043e\u043c\u0435\u0440\u0430\u043c\u0438 \u043f\u0440\u0438\u0451\u043c\u043e\u0432 STRIKE_*");
        }
    }

    /**
     * The inventory listener makes every gear change rewrite the tracked outfit entries through
     * syncClothes.
     */
    public ChadVillagerEntity(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
        this.gear.method_5489(inv -> syncClothes());
    }

    public class_1277 getGear() {
        return this.gear;
    }

    /**
     * Reads the tracked entry, so it also works on the client, where the gear inventory is not
     * synced by syncClothes.
     */
    @Nullable
    public ChadOutfit wornAt(ChadSlot slot) {
        return ChadOutfit.byTracked(this.field_6011.method_12789(WORN.get(slot.ordinal())));
    }

    /**
     * Server-only. For each ChadSlot it looks at gear index CLOTHES_START + ordinal and writes the
     * outfit's tracked id, or 0 when the stack is not a ClothesItem.
     */
    private void syncClothes() {
        if (this.method_37908().field_9236) return;
        for (ChadSlot slot : ChadSlot.values()) {
            int index = ChadScreenHandler.CLOTHES_START + slot.ordinal();
            int worn = this.gear.method_5438(index).method_7909() instanceof ClothesItem clothes
                    ? clothes.outfit().tracked() : 0;
            this.field_6011.method_12778(WORN.get(slot.ordinal()), worn);
        }
    }

    /**
     * True only when the backpack slot holds one specific item type.
     */
    public boolean hasBackpack() {
        return this.gear.method_5438(ChadScreenHandler.BACKPACK_SLOT).method_31574(class_1802.field_8106);
    }

    public boolean isBackpackEmpty() {
        // Only storage counts: clothes are worn, not carried in the backpack.
        for (int i = 1; i < ChadScreenHandler.CLOTHES_START; i++)
            if (!this.gear.method_5438(i).method_7960()) return false;
        return true;
    }

    /**
     * After the inherited drop, every non-empty gear stack is dropped as well, including backpack
     * and worn clothes.
     */
    @Override
    protected void method_16078() {
        super.method_16078();
        for (class_1799 stack : this.gear.method_24514()) if (!stack.method_7960()) this.method_5775(stack);
    }

    /**
     * Every tracked entry must get a default here before it can be read or set. The three WORN
     * entries start at 0, meaning nothing worn.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SPINNING, false);
        builder.method_56912(EXERCISE, 0);
        builder.method_56912(FIGHTING, false);
        builder.method_56912(SHORTS_DYE, NOT_DYED);
        builder.method_56912(EYE_DYE, NOT_DYED);
        builder.method_56912(JUICED, false);
        builder.method_56912(STRIKE, 0);
        builder.method_56912(KNEELING, false);
        for (class_2940<Integer> worn : WORN) builder.method_56912(worn, 0);
    }

    public boolean isFighting() {
        return this.field_6011.method_12789(FIGHTING);
    }

    /** @return 0 above 75% health, 1 above 50%, 2 above 25%, otherwise 3 */
    public int getWoundStage() {
        // Health divided by max health. For example, 10 of 24 gives about 0.42, which is stage 2.
        float fraction = this.method_6032() / this.method_6063();
        if (fraction > 0.75F) return 0;
        if (fraction > 0.5F) return 1;
        if (fraction > 0.25F) return 2;
        return 3;
    }

    public int getShortsDye() {
        return this.field_6011.method_12789(SHORTS_DYE);
    }

    public int getEyeDye() {
        return this.field_6011.method_12789(EYE_DYE);
    }

    /** Dyes the shorts, or the eyes when {@code eyes} is set. */
    public void applyDye(boolean eyes, class_1767 color) {
        this.field_6011.method_12778(eyes ? EYE_DYE : SHORTS_DYE, color.method_7789());
        this.method_5783(class_3417.field_28391, 1.0F, 1.0F);
    }

    /**
     * The entity id is sent with the screen-open packet so the client handler can bind to this
     * chad.
     */
    @Override
    public Integer getScreenOpeningData(class_3222 player) {
        return this.method_5628();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory,
                                               class_1657 player) {
        return new ChadScreenHandler(syncId, inventory, this);
    }

    /**
     * Growth is saved as a sub-compound with one float per ChadStat key plus "attack". DietItem is
     * written only when set, as its registry id string.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("ShortsDye", getShortsDye());
        nbt.method_10569("EyeDye", getEyeDye());
        class_2487 gearTag = new class_2487();
        class_1262.method_5426(gearTag, this.gear.method_54454(), this.method_56673());
        nbt.method_10566("Gear", gearTag);
        nbt.method_10569("Level", this.level);
        nbt.method_10569("Xp", this.xp);
        class_2487 growth = new class_2487();
        for (ChadStat stat : ChadStat.values()) growth.method_10548(stat.key(), this.grown[stat.ordinal()]);
        growth.method_10548("attack", this.grownAttack);
        nbt.method_10566("Growth", growth);
        nbt.method_10569("Exercise", this.chosenExercise);
        nbt.method_10569("Food", this.foodTicks);
        nbt.method_10569("Boost", this.boostTicks);
        nbt.method_10548("BoostValue", this.boostValue);
        nbt.method_10569("Steroids", this.steroidTicks);
        nbt.method_10556("OnSteroids", this.isOnSteroids());
        nbt.method_10569("DietCount", this.dietCount);
        nbt.method_10569("Perks", this.perks);
        nbt.method_10569("Frenzy", this.frenzyTicks);
        nbt.method_10569("FrenzyCooldown", this.frenzyCooldown);
        nbt.method_10569("Wind", this.windTicks);
        nbt.method_10569("WindCooldown", this.windCooldown);
        nbt.method_10569("Resolve", this.resolveTicks);
        if (this.dietItem != null)
            nbt.method_10582("DietItem", class_7923.field_41178.method_10221(this.dietItem).toString());
    }

    /**
     * Absent integer keys read as 0, so every counter is clamped or floored here. A missing Level
     * becomes 1, and BoostValue is raised to at least 1.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Dyes fall back to NOT_DYED only when the key is missing, because 0 is a valid colour id.
        this.field_6011.method_12778(SHORTS_DYE, nbt.method_10545("ShortsDye") ? nbt.method_10550("ShortsDye") : NOT_DYED);
        this.field_6011.method_12778(EYE_DYE, nbt.method_10545("EyeDye") ? nbt.method_10550("EyeDye") : NOT_DYED);
        if (nbt.method_10545("Gear")) {
            class_1262.method_5429(nbt.method_10562("Gear"), this.gear.method_54454(), this.method_56673());
            // The tracked outfit entries are refreshed from the loaded gear right after it is
            // read.
            syncClothes();
        }
        this.level = class_3532.method_15340(nbt.method_10550("Level"), 1, MAX_LEVEL);
        this.xp = Math.max(0, nbt.method_10550("Xp"));
        if (nbt.method_10545("Growth")) {
            class_2487 growth = nbt.method_10562("Growth");
            for (ChadStat stat : ChadStat.values()) this.grown[stat.ordinal()] = growth.method_10583(stat.key());
            this.grownAttack = growth.method_10583("attack");
        }
        this.chosenExercise = class_3532.method_15340(nbt.method_10550("Exercise"), 0, EXERCISES);
        this.foodTicks = class_3532.method_15340(nbt.method_10550("Food"), 0, FOOD_CAP);
        this.boostTicks = Math.max(0, nbt.method_10550("Boost"));
        this.boostValue = Math.max(1, nbt.method_10583("BoostValue"));
        this.steroidTicks = class_3532.method_15340(nbt.method_10550("Steroids"), 0, STEROID_CAP);
        this.field_6011.method_12778(JUICED, nbt.method_10577("OnSteroids"));
        this.dietCount = Math.max(0, nbt.method_10550("DietCount"));
        // Perks are taken as stored, with no check against the level.
        this.perks = nbt.method_10550("Perks");
        this.frenzyTicks = class_3532.method_15340(nbt.method_10550("Frenzy"), 0, FRENZY_TICKS);
        this.frenzyCooldown = class_3532.method_15340(nbt.method_10550("FrenzyCooldown"), 0, FRENZY_COOLDOWN);
        this.windTicks = class_3532.method_15340(nbt.method_10550("Wind"), 0, WIND_KNEEL);
        this.windCooldown = class_3532.method_15340(nbt.method_10550("WindCooldown"), 0, WIND_COOLDOWN);
        this.resolveTicks = class_3532.method_15340(nbt.method_10550("Resolve"), 0, RESOLVE_TICKS);
        // Kneeling is rebuilt from the loaded windTicks so the pose survives a reload.
        this.field_6011.method_12778(KNEELING, this.windTicks > 0);
        // A fork that was already open when saved is not announced again
        this.announcedFork = this.pendingFork();
        class_1792 diet = nbt.method_10545("DietItem")
                ? class_7923.field_41178.method_10223(class_2960.method_12829(nbt.method_10558("DietItem")))
                : null;
        // A lookup that yields this item counts as no diet item, so an unknown id does not start a
        // diet streak.
        this.dietItem = diet == class_1802.field_8162 ? null : diet;
        // Runs last, because stat modifiers, scale and HIDE armour all depend on the level, growth
        // and perks loaded above.
        this.applyGrowth();
    }

    public boolean isSpinning() {
        return this.field_6011.method_12789(SPINNING);
    }

    public void setSpinning(boolean spinning) {
        this.field_6011.method_12778(SPINNING, spinning);
    }

    public int getExercise() {
        return this.field_6011.method_12789(EXERCISE);
    }

    public void setExercise(int exercise) {
        this.field_6011.method_12778(EXERCISE, exercise);
    }

    public static class_5132.class_5133 createAttributes() {
        // Scale starts at START_SCALE. applyScale's additive modifier brings it to 1.0 at
        // MAX_LEVEL.
        return method_26828()
                .method_26868(class_5134.field_23716, 24.0D)
                .method_26868(class_5134.field_23721, 5.0D)
                .method_26868(class_5134.field_23722, 0.6D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23718, 0.24D)
                .method_26868(class_5134.field_23717, 32.0D)
                .method_26868(class_5134.field_47760, START_SCALE);
    }

    /** How far the attack interval may shrink at the given level. */
    public static float attackHeadroom(int level, boolean steroids) {
        // Linear share of the 12-tick span. Level 1 gives 0, level 5 gives 12*4/9 ≈ 5.33, and
        // level 10 gives 12. With steroids level 5 gives about 4.53.
        float base = (ATTACK_INTERVAL - ATTACK_INTERVAL_TOP) * (level - 1) / (float) (MAX_LEVEL - 1);
        return steroids ? base * ((float) STEROID_PENALTY) : base;
    }

    public static double headroomFor(ChadStat stat, int level, boolean steroids) {
        double base = stat.headroomAt(level);
        return steroids ? base * STEROID_PENALTY : base;
    }

    public float attackHeadroom() {
        return attackHeadroom(this.level, this.isOnSteroids());
    }

    /**
     * Rounded to whole ticks. For example, grownAttack 5.4 gives round(19.6) = 20.
     */
    public int getAttackInterval() {
        return Math.round(ATTACK_INTERVAL - this.grownAttack);
    }

    public int getLevel() {
        return this.level;
    }

    public int getXp() {
        return this.xp;
    }

    public int getXpToNextLevel() {
        // Zero at MAX_LEVEL, which also stops addXp's loop.
        return this.level >= MAX_LEVEL ? 0 : XP_FACTOR * this.level * this.level;
    }

    public float getGrown(ChadStat stat) {
        return this.grown[stat.ordinal()];
    }

    public float getGrownAttack() {
        return this.grownAttack;
    }

    public int getPerks() {
        return this.perks;
    }

    public boolean hasPerk(ChadPerk perk) {
        return (this.perks & perk.flag()) != 0;
    }

    /** Lowest unlocked fork level with no perk chosen yet, or 0 if there is nothing to pick. */
    public int pendingFork() {
        // Keeps the smallest perk level that is reached, whose perk is not held and whose level
        // has no chosen sibling. For example, at level 6 with the level-3 fork chosen and a
        // level-6 fork open, it returns 6.
        int fork = 0;
        for (ChadPerk perk : ChadPerk.values())
            if (perk.level() <= this.level && !this.hasPerk(perk)
                    && !this.forkTaken(perk.level()) && (fork == 0 || perk.level() < fork))
                fork = perk.level();
        return fork;
    }

    /**
     * Perks that share a level form one fork, so holding any of them closes that level.
     */
    private boolean forkTaken(int fork) {
        for (ChadPerk perk : ChadPerk.values())
            if (perk.level() == fork && this.hasPerk(perk)) return true;
        return false;
    }

    public void takePerk(ChadPerk perk) {
        // Picks above the current level, or on a fork already chosen, are ignored without
        // feedback.
        if (perk.level() > this.level || this.forkTaken(perk.level())) return;
        this.perks |= perk.flag();
        // Refreshes perk modifiers so HIDE armour appears at once.
        this.applyPerks();
        this.method_5783(class_3417.field_14709, 1.0F, 1.2F);
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11215, this.method_23317(),
                    this.method_23323(1.0), this.method_23321(), 20, 0.4, 0.6, 0.4, 0.4);
        }
    }

    @Nullable
    private ChadPerk readyPerk() {
        if (this.strikeCooldown > 0) return null;
        for (ChadPerk perk : ChadPerk.values())
            if (perk.strike() && this.hasPerk(perk)) return perk;
        return null;
    }

    /** A scout hits harder on mobs that are not targeting it. */
    private boolean ambushing(class_1297 target) {
        return this.hasPerk(ChadPerk.SCOUT) && target instanceof class_1308 mob
                && mob.method_5968() != this;
    }

    public int getStrike() {
        return this.field_6011.method_12789(STRIKE);
    }

    /**
     * Fraction of the strike's show time that has passed, for animation. For example, strikeTicks
     * 5, tickDelta 0.5 and show 10 give 0.55. It is 0 when no strike is shown or the perk has no
     * show time.
     */
    public float getStrikeProgress(float tickDelta) {
        int id = this.getStrike();
        if (id == 0) return 0;
        int show = ChadPerk.values()[id - 1].show();
        if (show <= 0) return 0;
        return class_3532.method_15363((this.strikeTicks + tickDelta) / show, 0, 1);
    }

    public void addXp(int amount) {
        // Amounts of 0 or less are ignored. Levels below EARLY_LEVELS earn double.
        if (this.level >= MAX_LEVEL || amount <= 0) return;
        this.xp += this.level < EARLY_LEVELS ? amount * EARLY_BONUS : amount;
        // The loop allows several level-ups from one gain. At level 1 with 0 xp, 60 doubles to
        // 120, costs 50 for level 2, leaves 70, and stops short of the 200 needed next.
        while (this.level < MAX_LEVEL && this.xp >= this.getXpToNextLevel()) {
            this.xp -= this.getXpToNextLevel();
            this.levelUp();
        }
        // XP is discarded once the top level is reached.
        if (this.level >= MAX_LEVEL) this.xp = 0;
    }

    /** Raises one level and fills every stat up to its trained ceiling. */
    public void promote() {
        if (this.level < MAX_LEVEL)
            this.levelUp();
        for (ChadStat stat : ChadStat.values()) {
            // Fills each stat to the same ceiling concentrated training can reach: the level
            // headroom plus the stat's trained room.
            this.grown[stat.ordinal()] = (float) (this.headroomFor(stat) + stat.trainedRoom());
            this.applyStat(stat);
        }
        // The attack extra of 12 * 0.2 = 2.4 ticks matches growAttackSpeed's concentrated
        // allowance.
        this.grownAttack = this.attackHeadroom() + (ATTACK_INTERVAL - ATTACK_INTERVAL_TOP) * 0.2F;
        this.method_6033(this.method_6063());
    }

    /**
     * Sends the chad back to level 1 and clears perks, growth, timers, diet, steroids and any duel
     * link on both sides. Dyes and worn clothes are kept.
     */
    public void resetGrowth() {
        this.level = 1;
        this.xp = 0;
        Arrays.fill(this.grown, 0f);
        this.grownAttack = 0;
        this.perks = 0;
        this.announcedFork = 0;
        this.strikeCooldown = 0;
        this.strikeTicks = 0;
        this.field_6011.method_12778(STRIKE, 0);
        if (this.rival != null) {
            this.rival.rival = null;
            this.rival = null;
        }
        this.frenzyTicks = 0;
        this.frenzyCooldown = 0;
        this.windTicks = 0;
        this.windCooldown = 0;
        this.resolveTicks = 0;
        this.field_6011.method_12778(KNEELING, false);
        this.steroidTicks = 0;
        this.field_6011.method_12778(JUICED, false);
        this.foodTicks = 0;
        this.boostTicks = 0;
        this.boostValue = 1;
        this.dietItem = null;
        this.dietCount = 0;
        this.repTicks = 0;
        this.workoutTicks = 0;
        // Runs after level and perks are cleared, so storage rows shrink and slots beyond them are
        // dropped before modifiers are reapplied.
        this.spillStorage();
        this.applyGrowth();
        this.method_6033(this.method_6063());
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11251, this.method_23317(),
                    this.method_23323(1.0), this.method_23321(), 16, 0.4, 0.6, 0.4, 0.0);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_15008, class_3419.field_15254, 1.0F, 1.0F);
        }
        if (this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469(
                    "chat.chadvillagers.reset", this.method_5477()), false);
    }

    /** Drops storage that no longer fits the current number of rows. */
    private void spillStorage() {
        // Slot 0 is the backpack, hence the 1 +. For example, 2 rows of 9 columns keep slots 1..18
        // and drop from 19 up to CLOTHES_START.
        int firstSpilled = 1 + this.storageRows() * ChadScreenHandler.STORAGE_COLUMNS;
        for (int i = firstSpilled; i < ChadScreenHandler.CLOTHES_START; i++) {
            class_1799 stack = this.gear.method_5441(i);
            if (!stack.method_7960()) this.method_5775(stack);
        }
        // Marks the gear changed once after the removals.
        this.gear.method_5431();
    }

    /**
     * Leaves xp alone, since addXp has already taken the level's cost. Scale is updated before the
     * full heal.
     */
    private void levelUp() {
        this.level++;
        this.applyScale();
        this.method_6033(this.method_6063());
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11211, this.method_23317(),
                    this.method_23323(1.0), this.method_23321(), 16, 0.4, 0.6, 0.4, 0.0);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14709, class_3419.field_15254, 1.0F, 0.9F);
        }
        if (this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469(
                    "chat.chadvillagers.level_up", this.method_5477(), this.level), false);
    }

    private void grow(ChadStat stat, double amount) {
        this.grow(stat, amount, false);
    }

    /** Trained growth may go past the level ceiling by the stat's trained room. */
    private void grow(ChadStat stat, double amount, boolean concentrated) {
        // Concentrated growth, from workouts, may go past the level headroom by the stat's trained
        // room. Kill and hit growth stop at the headroom.
        float headroom = (float) (this.headroomFor(stat)
                + (concentrated ? stat.trainedRoom() : 0));
        float current = this.grown[stat.ordinal()];
        // Growth already at or over the ceiling, for example after promote or a drop in headroom
        // from steroids, is left unchanged rather than cut back.
        if (current >= headroom) return;
        this.grown[stat.ordinal()] = Math.min(headroom, current + (float) this.early(amount));
        this.applyStat(stat);
        // Health growth raises max health, so the chad is healed by the same amount to keep its
        // current health in step.
        if (stat == ChadStat.HEALTH) this.method_6025(this.grown[stat.ordinal()] - current);
    }

    private void growAttackSpeed(float amount) {
        this.growAttackSpeed(amount, false);
    }

    /**
     * Same cap rule as grow, with 2.4 extra ticks allowed for concentrated gains.
     */
    private void growAttackSpeed(float amount, boolean concentrated) {
        float headroom = this.attackHeadroom()
                + (concentrated ? (ATTACK_INTERVAL - ATTACK_INTERVAL_TOP) * 0.2F : 0);
        if (this.grownAttack >= headroom) return;
        this.grownAttack = Math.min(headroom, this.grownAttack + (float) this.early(amount));
    }

    /** Growth is faster below {@link #EARLY_LEVELS}. */
    private double early(double amount) {
        return this.level < EARLY_LEVELS ? amount * EARLY_GROWTH : amount;
    }

    private void applyStat(ChadStat stat) {
        // The modifier is re-registered under the stat's fixed id, so repeated calls replace the
        // earlier value instead of stacking.
        class_1324 instance = this.method_5996(stat.attribute());
        if (instance != null) {
            instance.method_61163(new class_1322(stat.modifierId(),
                    this.grown[stat.ordinal()], class_1322.class_1323.field_6328));
        }
    }

    private void applyScale() {
        class_1324 instance = this.method_5996(class_5134.field_47760);
        if (instance != null) {
            // Level 1 adds 0, level 5 adds 0.13*4/9 ≈ 0.058, and level 10 adds 0.13, giving 1.0
            // with the base.
            double grown = (FULL_SCALE - START_SCALE) * (this.level - 1) / (MAX_LEVEL - 1);
            instance.method_61163(new class_1322(SCALE_MODIFIER, grown,
                    class_1322.class_1323.field_6328));
        }
    }

    private void applyGrowth() {
        for (ChadStat stat : ChadStat.values()) this.applyStat(stat);
        this.applyScale();
        this.applyPerks();
    }

    private void applyPerks() {
        // HIDE adds a fixed armour modifier, and without the perk any earlier one is removed, so
        // this is safe to call repeatedly.
        class_1324 armor = this.method_5996(class_5134.field_23724);
        if (armor == null) return;
        if (this.hasPerk(ChadPerk.HIDE))
            armor.method_61163(new class_1322(HIDE_MODIFIER, HIDE_ARMOR,
                    class_1322.class_1323.field_6328));
        else
            armor.method_6200(HIDE_MODIFIER);
    }

    public int storageRows() {
        // Rows depend on level and the POCKETS perk, so resetGrowth spills storage that no longer
        // fits.
        return ChadScreenHandler.rowsFor(this.level, this.hasPerk(ChadPerk.POCKETS));
    }

    /** Below max level a chad backs off when hurt, unless it is in a duel. */
    public boolean retreats() {
        return this.level < MAX_LEVEL && !this.isDueling();
    }

    @Nullable
    public ChadVillagerEntity duelRival() {
        return this.rival != null && this.rival.method_5805() && !this.rival.method_31481()
                ? this.rival : null;
    }

    public boolean isDueling() {
        return this.duelRival() != null;
    }

    /**
     * Ignores self and the current rival. Otherwise it unlinks the old partners of both sides,
     * links the pair both ways, stands each up, stops its navigation and makes each target the
     * other.
     */
    public void startDuel(ChadVillagerEntity other) {
        if (other == this || this.rival == other) return;
        if (this.rival != null) this.rival.rival = null;
        if (other.rival != null) other.rival.rival = null;
        this.rival = other;
        other.rival = this;
        for (ChadVillagerEntity fighter : List.of(this, other)) {
            fighter.method_24346(false);
            fighter.method_5942().method_6340();
            fighter.method_5980(fighter.rival);
        }
        if (this.method_37908() instanceof class_3218 sw)
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14840, class_3419.field_15254, 1.0F, 0.7F);
        if (this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469(
                            "chat.chadvillagers.duel", this.method_5477(), other.method_5477()), false);
    }

    /** Starts a duel with another chad of the same owner within range. */
    public boolean seekRival(double maxDistance) {
        // Chads without an owner id never duel. The first match in the query result is taken, not
        // the nearest.
        if (this.method_6139() == null) return false;
        List<ChadVillagerEntity> near = this.method_37908().method_8390(
                ChadVillagerEntity.class, this.method_5829().method_1014(maxDistance), this::sameOwner);
        if (near.isEmpty()) return false;
        this.startDuel(near.get(0));
        return true;
    }

    private boolean sameOwner(ChadVillagerEntity other) {
        return other != this && other.method_5805() && other.method_6139() != null
                && other.method_6139().equals(this.method_6139());
    }

    /**
     * When a linked rival has died or been removed, the link is dropped and the owner hears that
     * one remains. Without a rival, a search runs every DUEL_PERIOD ticks.
     */
    private void tickDuel() {
        if (this.rival != null) {
            if (this.rival.method_5805() && !this.rival.method_31481()) return;
            this.rival = null;
            if (this.method_35057() instanceof class_3222 owner)
                owner.method_7353(class_2561.method_43469(
                        "chat.chadvillagers.only_one", this.method_5477()), false);
            return;
        }
        if (this.field_6012 % DUEL_PERIOD == 0) this.seekRival(DUEL_RANGE);
    }

    public boolean isKneeling() {
        return this.field_6011.method_12789(KNEELING);
    }

    /**
     * The attack attribute times the rage multiplier, which is 1 without the RAGE perk.
     */
    private float attackDamage() {
        return (float) this.method_45325(class_5134.field_23721) * this.rageDamage();
    }

    private float rageDamage() {
        if (!this.hasPerk(ChadPerk.RAGE)) return 1;
        if (this.frenzyTicks > 0) return FRENZY_DAMAGE;
        // Health fraction checked against the bands from high to low. At 50%, 0.8 and 0.6 fail and
        // 0.4 passes, giving 1.4. At 15% no band passes, giving 2.0.
        float frac = this.method_6032() / this.method_6063();
        for (int tier = 0; tier < RAGE_BANDS.length; tier++)
            if (frac > RAGE_BANDS[tier]) return RAGE_STEPS[tier];
        return RAGE_STEPS[RAGE_STEPS.length - 1];
    }

    /**
     * Counts down an active frenzy, showing particles every 4 ticks, and starts the cooldown when
     * it ends. After the cooldown, a RAGE chad at or below 20% health enters a new frenzy.
     */
    private void tickRage() {
        if (this.frenzyTicks > 0) {
            this.frenzyTicks--;
            if (this.frenzyTicks == 0) this.frenzyCooldown = FRENZY_COOLDOWN;
            else if (this.method_37908() instanceof class_3218 sw && this.frenzyTicks % 4 == 0) {
                sw.method_14199(class_2398.field_11231, this.method_23317(),
                        this.method_23323(1.1), this.method_23321(), 1, 0.3, 0.2, 0.3, 0);
            }
            return;
        }
        // The cooldown runs down even without the RAGE perk.
        if (this.frenzyCooldown > 0) {
            this.frenzyCooldown--;
            return;
        }
        if (!this.hasPerk(ChadPerk.RAGE)) return;
        float frac = this.method_6032() / this.method_6063();
        if (frac > RAGE_BANDS[RAGE_BANDS.length - 1]) return; // not low enough for a frenzy yet
        this.frenzyTicks = FRENZY_TICKS;
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11231, this.method_23317(),
                    this.method_23323(1.1), this.method_23321(), 24, 0.4, 0.5, 0.4, 0);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14733, class_3419.field_15254, 1.0F, 1.4F);
        }
        if (this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469(
                    "chat.chadvillagers.frenzy", this.method_5477()), false);
    }

    /** Kneels at 1 health instead of dying; returns whether it triggered. */
    public boolean secondWind() {
        // Refuses without the perk, during cooldown or while already kneeling. The cooldown starts
        // at once, so 100 of its 4800 ticks pass during the kneel.
        if (!this.hasPerk(ChadPerk.WIND) || this.windCooldown > 0 || this.windTicks > 0) return false;
        this.method_6033(1.0F);
        this.windTicks = WIND_KNEEL;
        this.windCooldown = WIND_COOLDOWN;
        this.field_6011.method_12778(KNEELING, true);
        this.method_5980(null);
        this.method_5942().method_6340();
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11215, this.method_23317(),
                    this.method_23323(1.0), this.method_23321(), 40, 0.4, 0.6, 0.4, 0.4);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14931, class_3419.field_15254, 1.0F, 1.0F);
        }
        if (this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469(
                    "chat.chadvillagers.wind", this.method_5477()), false);
        return true;
    }

    /**
     * Both cooldowns tick every call. While kneeling, navigation and target are cleared every
     * tick. On the last kneel tick the chad stands, heals WIND_HEAL and gains RESOLVE_TICKS of
     * doubled strike cooldown speed.
     */
    private void tickWind() {
        if (this.windCooldown > 0) this.windCooldown--;
        if (this.resolveTicks > 0) this.resolveTicks--;
        if (this.windTicks <= 0) return;
        this.method_5942().method_6340();
        this.method_5980(null);
        if (--this.windTicks > 0) return;
        // Getting back up: heal and speed up strike cooldowns for a while
        this.field_6011.method_12778(KNEELING, false);
        this.method_6025(WIND_HEAL);
        this.resolveTicks = RESOLVE_TICKS;
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11201, this.method_23317(),
                    this.method_23323(1.0), this.method_23321(), 8, 0.3, 0.4, 0.3, 0);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14726, class_3419.field_15254, 1.0F, 0.8F);
        }
    }

    /** While kneeling only damage in the bypass tag gets through. */
    @Override
    public boolean method_5679(class_1282 source) {
        // Returning true makes the chad immune to every damage source outside the bypass tag while
        // it kneels.
        if (this.windTicks > 0 && !source.method_48789(class_8103.field_42242)) return true;
        return super.method_5679(source);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win. Lava escape and retreat come before workouts and attacks.
        this.field_6201.method_6277(0, new LavaEscapeGoal(this));
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new RetreatGoal(this));
        this.field_6201.method_6277(3, new WorkoutGoal(this));
        this.field_6201.method_6277(4, new ChadAttackGoal(this, 1.1));
        // Two follow goals share priority 5. The overridden start checks make only one of them
        // eligible, depending on whether GUARD is held.
        this.field_6201.method_6277(5, new class_1350(this, 1.15, 10.0F, 2.0F) {
            @Override
            public boolean method_6264() { return !ChadVillagerEntity.this.hasPerk(ChadPerk.GUARD) && super.method_6264(); }
        });
        // Guards follow their owner more closely
        this.field_6201.method_6277(5, new class_1350(this, 1.2, 5.0F, 1.5F) {
            @Override
            public boolean method_6264() { return ChadVillagerEntity.this.hasPerk(ChadPerk.GUARD) && super.method_6264(); }
        });
        this.field_6201.method_6277(6, new class_1394(this, 0.9));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        // Duel targeting runs before the other target goals, so a rival wins over owner defence
        // and hostiles.
        this.field_6185.method_6277(0, new DuelGoal(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this));
        // Targets hostile mobs that pass worthPicking. Its search range follows huntRange instead
        // of a fixed value.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1588.class, 10, true, false, this::worthPicking) {
            // Hunting range grows with level
            @Override
            protected double method_6326() { return ChadVillagerEntity.this.huntRange(); }

            @Override
            protected void method_18415() {
                // The predicate's range is refreshed before each search, so range changes from a
                // level-up or the SCOUT perk apply at once.
                this.field_6642.method_18418(ChadVillagerEntity.this.huntRange());
                super.method_18415();
            }
        });
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Non-owners get the inherited interaction.
        if (!this.method_6171(player)) return super.method_5992(player, hand);
        class_1799 held = player.method_5998(hand);
        // Whistle and red card apply only on the server, and the hand result is returned on both
        // sides.
        if (held.method_31574(ChadItems.WHISTLE) || held.method_31574(ChadItems.RED_CARD)) {
            if (!this.method_37908().field_9236) {
                if (held.method_31574(ChadItems.WHISTLE)) this.promote();
                else this.resetGrowth();
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        // When sneaking is off, feeding is tried first. If the item is refused, the interaction
        // falls through to the sit toggle below.
        if (!player.method_5715() && !this.method_37908().field_9236 && this.feed(held, player))
            return class_1269.field_5812;
        // Sneaking opens the gear screen
        if (player.method_5715()) {
            if (!this.method_37908().field_9236) player.method_17355(this);
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        // Otherwise toggle sitting
        if (!this.method_37908().field_9236) {
            this.method_24346(!this.method_24345());
            this.method_6100(false);
            this.method_5942().method_6340();
            this.method_5980(null);
        }
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    @Override
    protected class_238 method_53511() {
        // Raises only the top of the attack box by ATTACK_HEIGHT.
        return super.method_53511().method_1009(0.0, ATTACK_HEIGHT, 0.0);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // A kneeling chad never attacks.
        if (this.isKneeling()) return false;
        List<class_1588> enemies = this.enemiesAround();
        boolean landed;
        // Spins only outside duels and with three or more enemies in range. In a duel, rival blows
        // always go through the single-target path.
        if (!this.isDueling() && enemies.size() > SPIN_MIN_ENEMIES) {
            landed = this.spinAttack(enemies);
        } else {
            ChadPerk perk = this.readyPerk();
            // A plain vanilla attack is used only when no strike is ready, the target is not
            // ambushed and no rage multiplier applies. Otherwise perkAttack applies the multipliers.
            landed = perk == null && !this.ambushing(target) && this.rageDamage() == 1
                    ? super.method_6121(target) : this.perkAttack(perk, target);
        }
        // Each landed hit, spin or single, grows attack speed by ATTACK_PER_HIT within the
        // non-concentrated headroom.
        if (landed) this.growAttackSpeed(ATTACK_PER_HIT);
        return landed;
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 other) {
        boolean killed = super.method_5874(world, other);
        // Only hostile mobs give growth. XP is the victim's max health rounded up, e.g. 20 gives
        // 20, doubled below EARLY_LEVELS.
        if (other instanceof class_1588) {
            this.addXp(class_3532.method_15386(other.method_6063()));
            this.grow(ChadStat.DAMAGE, DAMAGE_PER_KILL);
        }
        return killed;
    }

    private boolean perkAttack(@Nullable ChadPerk perk, class_1297 target) {
        // Multipliers stack. Base 5, rage 1.4, a perk damage of 2.0 and an ambush give 5 * 1.4 *
        // 2.0 * 1.5 = 21.
        float multiplier = (perk != null ? perk.damage() : 1.0F) * (this.ambushing(target) ? AMBUSH_DAMAGE : 1.0F);
        float damage = this.attackDamage() * multiplier;
        boolean landed = target.method_5643(this.method_48923().method_48812(this), damage);
        if (landed && target instanceof class_1309 living) {
            // A strike perk uses its own knockback. Otherwise the knockback attribute applies.
            float knockback = perk != null ? perk.knockback() : (float) this.method_45325(class_5134.field_23722);
            if (knockback > 0.0F)
                living.method_6005(knockback, this.method_23317() - target.method_23317(),
                        this.method_23321() - target.method_23321());
            if (perk != null && perk.slowTicks() > 0)
                living.method_6092(new class_1293(class_1294.field_5909, perk.slowTicks(), perk.slowLevel() - 1));
        }
        // A chosen strike starts its cooldown and shows itself even when the hit missed.
        if (perk != null) {
            this.strikeCooldown = perk.cooldown();
            this.field_6011.method_12778(STRIKE, perk.ordinal() + 1);
            this.method_5783(perk == ChadPerk.KICK ? class_3417.field_15016 : class_3417.field_14840, 1.0F,
                    perk == ChadPerk.KICK ? 0.8F : 1.1F);
        }
        if (landed && this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5),
                    target.method_23321(), 8, 0.2, 0.2, 0.2, 0.2);
        }
        return landed;
    }

    /** Hits every enemy around at reduced damage. */
    private boolean spinAttack(List<class_1588> enemies) {
        // Every enemy in range takes half of attackDamage, rage included.
        float damage = this.attackDamage() / SPIN_DAMAGE_DIVIDER;
        boolean landed = false;
        for (class_1588 enemy : enemies) {
            // Only enemies that accepted the damage are knocked back and count toward the result.
            if (!enemy.method_5643(this.method_48923().method_48812(this), damage)) continue;
            enemy.method_6005(SPIN_KNOCKBACK, this.method_23317() - enemy.method_23317(),
                    this.method_23321() - enemy.method_23321());
            landed = true;
        }
        // The spin is shown even when no enemy was hurt.
        this.setSpinning(true);
        this.showSpin();
        return landed;
    }

    private void showSpin() {
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14706, class_3419.field_15254, 1.0F, 0.8F);
            for (int i = 0; i < SPIN_PARTICLES; i++) {
                // Twelve puffs 30 degrees apart on a ring of radius SPIN_RANGE * 0.6 = 1.8 blocks.
                float angle = i * 6.2831855F / SPIN_PARTICLES;
                sw.method_14199(class_2398.field_11227,
                        this.method_23317() + class_3532.method_15362(angle) * SPIN_RANGE * 0.6,
                        this.method_23323(0.6),
                        this.method_23321() + class_3532.method_15374(angle) * SPIN_RANGE * 0.6,
                        1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    public double huntRange() {
        // Level 1 gives 2, level 5 gives 2 + 14*4/9 ≈ 8.2, and level 10 gives 16. SCOUT doubles it
        // to up to 32.
        double range = HUNT_RANGE_MIN + (HUNT_RANGE_MAX - HUNT_RANGE_MIN) * (this.level - 1) / (MAX_LEVEL - 1);
        return this.hasPerk(ChadPerk.SCOUT) ? range * SCOUT_RANGE : range;
    }

    /** Draws nearby monsters that target the owner onto this chad. */
    private void tickGuard() {
        // Checked every GUARD_PERIOD ticks. Unowned chads do nothing.
        if (!this.hasPerk(ChadPerk.GUARD) || this.field_6012 % GUARD_PERIOD != 0) return;
        class_1309 owner = this.method_35057();
        if (owner != null && this.method_37908() instanceof class_3218 sw) {
            for (class_1588 enemy : sw.method_8390(class_1588.class, this.method_5829().method_1014(GUARD_RANGE),
                    hostile -> hostile.method_5805() && hostile.method_5968() == owner && this.worthPicking(hostile))) {
                enemy.method_5980(this);
                sw.method_14199(class_2398.field_11231, enemy.method_23317(), enemy.method_23323(1.1),
                        enemy.method_23321(), 2, 0.2, 0.1, 0.2, 0.0);
            }
        }
    }

    /** Some mob types are never picked as targets. */
    private boolean worthPicking(class_1309 enemy) {
        // The same filter serves the hunting target goal and guarding.
        return !(enemy instanceof class_1548) && !(enemy instanceof class_1590)
                && !(enemy instanceof class_1560);
    }

    private List<class_1588> enemiesAround() {
        // The box query is narrowed by squared distance, so only enemies within a true 3-block
        // sphere count.
        return this.method_37908().method_8390(class_1588.class, this.method_5829().method_1014(SPIN_RANGE),
                enemy -> enemy.method_5805() && this.method_5858(enemy) <= SPIN_RANGE * SPIN_RANGE);
    }

    @Override
    public void method_6007() {
        // method_6119 runs before the inherited movement tick.
        this.method_6119();
        super.method_6007();
    }

    @Override
    public void method_5773() {
        // Strike timing runs on both sides so getStrikeProgress can animate on clients. Everything
        // after the client check is server logic.
        super.method_5773();
        int strike = this.getStrike();
        // A change of the tracked strike restarts the count at 0. The same non-zero strike counts
        // up by one per tick.
        if (strike != this.lastStrike) {
            this.lastStrike = strike;
            this.strikeTicks = 0;
        } else if (strike != 0) {
            this.strikeTicks++;
        }
        if (this.method_37908().field_9236) return;
        if (this.isSpinning() && !this.field_6252) this.setSpinning(false);
        // The strike is hidden once its show time has passed.
        if (strike != 0 && this.strikeTicks >= ChadPerk.values()[strike - 1].show())
            this.field_6011.method_12778(STRIKE, 0);
        if (this.strikeCooldown > 0)
            this.strikeCooldown = Math.max(0, this.strikeCooldown - (this.resolveTicks > 0 ? RESOLVE_SPEED : 1));
        this.tickForkCall();
        this.tickDuel();
        this.tickRage();
        this.tickWind();
        // Counts as fighting only while a living target is held.
        boolean fighting = this.method_5968() != null && this.method_5968().method_5805();
        if (fighting != this.isFighting()) this.field_6011.method_12778(FIGHTING, fighting);
        this.tickWorkout();
        this.tickRegen();
        this.tickGuard();
    }

    /** Slowly heals while out of combat. */
    private void tickRegen() {
        // Without a target and below max health, calmTicks counts up and heals 1 at 100, 200 and
        // so on. A target or full health resets it to 0.
        if (this.method_5968() == null && !(this.method_6032() >= this.method_6063())) {
            if (++this.calmTicks >= REGEN_DELAY && this.calmTicks % REGEN_PERIOD == 0) this.method_6025(1.0F);
            return;
        }
        this.calmTicks = 0;
    }

    protected float method_56077(float scale) {
        // Caps any requested scale at 1.02.
        return Math.min(scale, MAX_SCALE);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        float before = this.method_6032();
        boolean hurt = super.method_5643(source, amount);
        // Blocked or ignored damage gives no growth and does not reset the calm timer.
        if (!hurt) return false;
        this.calmTicks = 0;
        // Growth comes only from hostile attackers and uses the health actually lost. For example,
        // 10 damage gives 0.1 health and 0.001 knockback growth.
        if (source.method_5529() instanceof class_1588) {
            float taken = before - this.method_6032();
            this.grow(ChadStat.HEALTH, taken * HEALTH_PER_DAMAGE);
            this.grow(ChadStat.KNOCKBACK, taken * KNOCKBACK_PER_DAMAGE);
        }
        return true;
    }

    /** Tells the owner once whenever a new perk fork opens. */
    private void tickForkCall() {
        int fork = this.pendingFork();
        // When the pending fork changes, including to 0 after a pick, it is recorded. Only a
        // non-zero fork messages the owner.
        if (fork == this.announcedFork) return;
        this.announcedFork = fork;
        if (fork != 0 && this.method_35057() instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469("chat.chadvillagers.fork", this.method_5477()), false);
    }

    /** Sitting chads work out while they have food (and steroids, if on them). */
    private void tickWorkout() {
        // Standing up clears the workout and rep counters, so a rep in progress is lost.
        if (!this.method_6172()) {
            this.workoutTicks = 0;
            this.repTicks = 0;
            return;
        }
        // Training needs food and, once on steroids, remaining steroid ticks.
        if (this.foodTicks > 0 && (!this.isOnSteroids() || this.steroidTicks > 0)) {
            // A manual choice is enforced every tick. Automatic mode picks a new exercise every
            // EXERCISE_TICKS ticks and keeps the current one until then.
            if (this.chosenExercise != EXERCISE_AUTO) {
                int wanted = this.chosenExercise - 1;
                if (this.getExercise() != wanted) this.setExercise(wanted);
            } else if (++this.workoutTicks % EXERCISE_TICKS == 0) {
                this.setExercise(this.chooseExercise());
            }
            this.tickReps();
            return;
        }
        // Out of supplies the chad rests. The owner is told once, on the switch to rest, whether
        // food or steroids ran out.
        if (this.getExercise() != EXERCISE_REST) {
            this.setExercise(EXERCISE_REST);
            if (this.method_35057() instanceof class_3222 owner)
                owner.method_7353(class_2561.method_43469(this.foodTicks <= 0 ? "chat.chadvillagers.hungry"
                        : "chat.chadvillagers.no_steroids", this.method_5477()), true);
        }
    }

    private void tickReps() {
        // Rest costs nothing: food, boost and steroid ticks are spent only while a real exercise
        // runs.
        int exercise = this.getExercise();
        if (exercise == EXERCISE_REST) return;
        this.foodTicks--;
        if (this.boostTicks > 0) {
            this.boostTicks--;
            if (this.boostTicks == 0) this.boostValue = 1;
        }
        if (this.isOnSteroids()) this.steroidTicks--;
        if (++this.repTicks < REP_TICKS) return;
        this.repTicks = 0;
        // The boost is read at rep time. A boost that just expired this tick counts as 1.
        float boost = this.getTrainingBoost();
        switch (exercise) {
            case EXERCISE_PLANK:
                this.grow(ChadStat.HEALTH, perRep(ChadStat.HEALTH) * boost, true);
                break;
            case EXERCISE_PUSHUPS:
                this.grow(ChadStat.DAMAGE, perRep(ChadStat.DAMAGE) * boost, true);
                // Push-ups also grow attack speed by 0.0012 ticks per rep, times the boost.
                this.growAttackSpeed(0.0012F * boost, true);
                break;
            case EXERCISE_SQUATS:
                this.grow(ChadStat.KNOCKBACK, perRep(ChadStat.KNOCKBACK) * boost, true);
                break;
            default:
                break;
        }
    }

    private static double perRep(ChadStat stat) {
        // One rep gives 1/10000 of the stat's span, before boost and the early multiplier.
        return (stat.top() - stat.base()) / REPS_FOR_FULL;
    }

    public int getChosenExercise() {
        return this.chosenExercise;
    }

    public void cycleExercise() {
        // Wraps 0, 1, 2, 3, 4 and back to 0, covering automatic mode and every exercise, rest
        // included.
        this.chosenExercise = (this.chosenExercise + 1) % (EXERCISES + 1);
    }

    private void takeSpecial(ChadFood food, class_1657 player) {
        // A boost food keeps the stronger multiplier and the longer duration of the old and new
        // boosts.
        if (!food.steroid()) {
            this.boostValue = Math.max(this.boostValue, food.boost());
            this.boostTicks = Math.max(this.boostTicks, food.supply());
            return;
        }
        // Steroid time adds up to STEROID_CAP. The first dose also sets the tracked flag and
        // announces it.
        this.steroidTicks = Math.min(STEROID_CAP, this.steroidTicks + food.supply());
        if (this.isOnSteroids()) return;
        this.field_6011.method_12778(JUICED, true);
        if (player instanceof class_3222 owner)
            owner.method_7353(class_2561.method_43469("chat.chadvillagers.steroids", this.method_5477()), false);
        if (this.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_11231, this.method_23317(), this.method_23323(1.0), this.method_23321(),
                    12, 0.4, 0.5, 0.4, 0.0);
            sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14733, class_3419.field_15254, 0.7F, 1.4F);
        }
    }

    public int getFoodTicks() {
        return this.foodTicks;
    }

    public int getSteroidTicks() {
        return this.steroidTicks;
    }

    public static int getSteroidCap() {
        return STEROID_CAP;
    }

    public boolean isOnSteroids() {
        return this.field_6011.method_12789(JUICED);
    }

    public float getTrainingBoost() {
        // Boost and steroid multipliers combine. For example, a 1.5 boost with a 2.0 steroid boost
        // gives 3.0.
        float boost = this.boostTicks > 0 ? this.boostValue : 1.0F;
        return this.isOnSteroids() ? boost * this.steroidBoost() : boost;
    }

    private float steroidBoost() {
        // Steroid strength is read from the STEROIDS item's own boost value, or 1 if that item is
        // not a ChadFood.
        return ChadItems.STEROIDS instanceof ChadFood food ? food.boost() : 1.0F;
    }

    public double headroomFor(ChadStat stat) {
        return headroomFor(stat, this.level, this.isOnSteroids());
    }

    public static int getFoodCap() {
        return FOOD_CAP;
    }

    /** Feeds the held food; the same item refuses after its diet limit in a row. */
    public boolean feed(class_1799 stack, class_1657 player) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        // Non-food is refused. Food is also refused only when both food ticks and health are full,
        // so a hurt chad can still eat at the food cap.
        if (food == null || (this.foodTicks >= FOOD_CAP && this.method_6032() >= this.method_6063())) return false;
        ChadFood special = stack.method_7909() instanceof ChadFood chadFood ? chadFood : null;
        int limit = special != null ? special.limit() : DIET_LIMIT;
        // With limit 5, five feeds of one item in a row are accepted and the sixth is refused.
        // Feeding a different item restarts the count at 1.
        if (stack.method_7909() == this.dietItem && this.dietCount >= limit) {
            if (player instanceof class_3222 owner)
                owner.method_7353(class_2561.method_43469("chat.chadvillagers.fed_up",
                        this.method_5477(), stack.method_7909().method_7848()), true);
            return false;
        }
        if (stack.method_7909() == this.dietItem) {
            this.dietCount++;
        } else {
            this.dietItem = stack.method_7909();
            this.dietCount = 1;
        }
        // Special effects apply before food ticks are added.
        if (special != null) this.takeSpecial(special, player);
        // Nutrition 4 adds 1600 food ticks up to the cap and heals 2.
        this.foodTicks = Math.min(FOOD_CAP, this.foodTicks + food.comp_2491() * FOOD_PER_NUTRITION);
        this.method_6025(food.comp_2491() * HEAL_PER_NUTRITION);
        // Each listed food effect is applied with its own probability.
        for (class_4174.class_9423 entry : food.comp_2495())
            if (this.method_59922().method_43057() < entry.comp_2497())
                this.method_6092(new class_1293(entry.comp_2496()));
        stack.method_57008(1, player);
        this.method_5783(class_3417.field_20614, 1.0F, 1.0F);
        if (this.method_37908() instanceof class_3218 sw)
            sw.method_14199(class_2398.field_11211, this.method_23317(), this.method_23323(1.0), this.method_23321(),
                    6, 0.3, 0.3, 0.3, 0.0);
        return true;
    }

    /** Picks a random exercise other than the current one. */
    public int chooseExercise() {
        // Draws 0..2 and skips over the current index, which gives a uniform pick among the other
        // three. Rest is one of them. From 1, a draw of 0 stays 0 and draws of 1 and 2 become 2
        // and 3.
        int next = this.method_59922().method_43048(EXERCISES - 1);
        return next < this.getExercise() ? next : next + 1;
    }

    protected class_1330 method_5963() {
        return new class_1330(this) {
            // While sitting, the head yaw is clamped around the body yaw and normal head tracking
            // is skipped.
            @Override
            public void method_6224() {
                // While sitting the head only turns within its limit around the body
                if (ChadVillagerEntity.this.method_6172()) {
                    ChadVillagerEntity.this.field_6241 = class_3532.method_20306(ChadVillagerEntity.this.field_6241,
                            ChadVillagerEntity.this.field_6283, ChadVillagerEntity.this.method_5986());
                    return;
                }
                super.method_6224();
            }
        };
    }

    /** Clears the block-crack overlays left by workouts. */
    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Each chad uses two crack ids, one per WorkoutGoal.crackId flag, and both are cleared
        // before removal.
        if (this.method_37908() instanceof class_3218 sw) {
            this.clearCracks(sw, WorkoutGoal.crackId(this, false));
            this.clearCracks(sw, WorkoutGoal.crackId(this, true));
        }
        super.method_5650(reason);
    }

    private void clearCracks(class_3218 sw, int id) {
        // A progress of -1 removes the crack overlay at the chad's current block for every player
        // on this server world.
        class_2620 clear =
                new class_2620(id, this.method_24515(), -1);
        for (class_3222 player : sw.method_18456())
            player.field_13987.method_14364(clear);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 other) {
        // Returning null means no offspring is created.
        return null; // does not breed
    }

    public boolean method_6481(class_1799 stack) {
        // No item counts as a breeding item.
        return false;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15225;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15139;
    }

    protected class_3414 method_5994() {
        return class_3417.field_15175;
    }

    /**
     * Returns the entity's world through the inherited getter.
     */
    public class_1924 method_48926() {
        return super.method_37908();
    }
}

/*
 * Perks, each with an unlock level. Only GUT and KICK use the full constructor, which sets strike
 * and gives them damage, knockback, cooldown, show and slow values; the rest get zeros and strike
 * false. flag() gives each perk its own bit by ordinal, so reordering the constants changes stored
 * masks. forks() counts how many distinct unlock levels there are.
 */
package com.leon.chadvillagers;

public enum ChadPerk {
    GUT("gut", 3, 1.5f, 0.3f, 100, 12, 40, 1),
    KICK("kick", 3, 2.0f, 1.4f, 160, 6, 0, 0),
    GUARD("guard", 5),
    SCOUT("scout", 5),
    POCKETS("pockets", 8),
    HIDE("hide", 8),
    WIND("wind", 10),
    RAGE("rage", 10);

    private final String key;
    private final int level;
    private final float damage;
    private final float knockback;
    private final int cooldown;
    private final int show;
    private final int slowTicks;
    private final int slowLevel;
    private final boolean strike;

    /**
     * Every perk built through this constructor has strike set; GUT's 40 slow ticks at slow level
     * 1 are the only non-zero slow values.
     */
    ChadPerk(String key, int level, float damage, float knockback, int cooldown,
             int show, int slowTicks, int slowLevel) {
        this.key = key;
        this.level = level;
        this.damage = damage;
        this.knockback = knockback;
        this.cooldown = cooldown;
        this.show = show;
        this.slowTicks = slowTicks;
        this.slowLevel = slowLevel;
        this.strike = true;
    }

    ChadPerk(String key, int level) {
        this.key = key;
        this.level = level;
        this.damage = 0;
        this.knockback = 0;
        this.cooldown = 0;
        this.show = 0;
        this.slowTicks = 0;
        this.slowLevel = 0;
        this.strike = false;
    }

    public boolean strike() { return strike; }
    public int slowTicks() { return slowTicks; }
    public int slowLevel() { return slowLevel; }
    public int show() { return show; }

    public String key() {
        return key;
    }

    public int level() {
        return level;
    }

    public float damage() {
        return damage;
    }

    public float knockback() {
        return knockback;
    }

    public int cooldown() {
        return cooldown;
    }

    /**
     * One bit per ordinal: GUT is 1, KICK is 2 and RAGE is 128.
     */
    public int flag() {
        return 1 << ordinal();
    }

    /**
     * Counts the changes between neighbouring levels, starting from 0. Levels 3,3,5,5,8,8,10,10
     * give 4. Equal levels must sit next to each other, or each separate run is counted again.
     */
    public static int forks() {
        int forks = 0;
        int last = 0;
        for (ChadPerk perk : values()) {
            if (perk.level != last) {
                forks++;
                last = perk.level;
            }
        }
        return forks;
    }
}

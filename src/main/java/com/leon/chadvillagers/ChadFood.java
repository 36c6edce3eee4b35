/*
 * Item whose values drive villager feeding: boost, limit, supply, the steroid flag and prep
 * points. ChadCandidate adds prep to a villager's score and refuses any item with steroid set. The
 * tooltip adds a hint line, plus a warning line for steroid items.
 */
package com.leon.chadvillagers;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class ChadFood extends class_1792 {

    /**
     * Sentinel value for limit; ChadItems gives it to the protein shake and the steroids.
     */
    public static final int NO_LIMIT = Integer.MAX_VALUE;

    private final float boost;
    private final int limit;
    private final int supply;
    private final boolean steroid;
    private final int prep;

    public ChadFood(class_1792.class_1793 settings, float boost, int limit, int supply, boolean steroid, int prep) {
        super(settings);
        this.boost = boost;
        this.limit = limit;
        this.supply = supply;
        this.steroid = steroid;
        this.prep = prep;
    }

    public float boost() {
        return boost;
    }

    public int limit() {
        return limit;
    }

    public int supply() {
        return supply;
    }

    public boolean steroid() {
        return steroid;
    }

    public int prep() {
        return prep;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip,
                              class_1836 type) {
        // Both lines use keys built from method_7876, so each food needs a ".tip" translation, and
        // steroid foods also need a ".warning" one.
        tooltip.add(class_2561.method_43471(method_7876() + ".tip").method_27692(class_124.field_1080));
        if (steroid) {
            tooltip.add(class_2561.method_43471(method_7876() + ".warning").method_27692(class_124.field_1079));
        }
    }
}

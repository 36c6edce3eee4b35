package com.leon.chadvillagers;

import org.jetbrains.annotations.Nullable;

/**
 * A preview dye shown on one Chad's shorts or eyes in place of his own colour,
 * until it is cleared.
 */
public final class ChadPreview {
    /** This channel has no preview; the Chad keeps his own colour. */
    private static final int NOT_SET = -2;

    @Nullable
    private static ChadVillagerEntity target;
    /**
     * NOT_SET is never a valid dye colour, so a stored value equal to it always means the channel
     * falls back to the Chad's own dye.
     */
    private static int shorts = NOT_SET;
    private static int eyes = NOT_SET;

    private ChadPreview() {
    }

    /**
     * Only one channel previews at a time: setting one resets the other to NOT_SET, and a new Chad
     * replaces the old target.
     */
    static void set(ChadVillagerEntity chad, boolean onEyes, int color) {
        target = chad;
        shorts = onEyes ? NOT_SET : color;
        eyes = onEyes ? color : NOT_SET;
    }

    /** Forget both previews. */
    static void clear() {
        target = null;
        shorts = NOT_SET;
        eyes = NOT_SET;
    }

    /** The dye the renderer should tint this Chad's channel with: the preview when one is showing. */
    static int dyeFor(ChadVillagerEntity chad, boolean onEyes) {
        // Matched by identity, so previews never leak onto another Chad.
        if (chad == target) {
            int preview = onEyes ? eyes : shorts;
            if (preview != NOT_SET) {
                return preview;
            }
        }
        return onEyes ? chad.getEyeDye() : chad.getShortsDye();
    }
}

package com.leon.chadvillagers;

/** The body parts that carry gear with the villager. */
public enum ChadSlot {
    /**
     * The ordinal fixes the clothes slot's gear index and its screen row.
     */
    HEAD("head"),
    BODY("body"),
    LEGS("legs");

    private final String key;

    ChadSlot(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}

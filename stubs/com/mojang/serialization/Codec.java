// Stand-in for Mojang DataFixerUpper's Codec: encodes a value into, and parses it back from, a DynamicOps format.
package com.mojang.serialization;

/**
 * These return plain values, unlike DataFixerUpper's Codec, which returns DataResult.
 */
public interface Codec<A> {
    <T> T encodeStart(DynamicOps<T> ops, A value);
    <T> A parse(DynamicOps<T> ops, T input);

    Codec<Integer> INT = new Codec<>() {
        public <T> T encodeStart(DynamicOps<T> ops, Integer value) { return ops.createInt(value); }
        public <T> Integer parse(DynamicOps<T> ops, T input) { return ops.getInt(input); }
    };
}

// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a holder of a registered value, compared by identity.
package net.minecraft;

public interface class_6880<T> {
    T value();

    static <T> class_6880<T> of(T value) { return () -> value; }
}

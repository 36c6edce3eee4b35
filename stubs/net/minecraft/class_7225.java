// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225): only the WrapperLookup marker is used.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}

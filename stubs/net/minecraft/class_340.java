// Stand-in for Minecraft's DebugHud (intermediary class_340): whether the debug screen is open.
package net.minecraft;

public class class_340 {
    private boolean shown;

    public boolean method_53536() { return shown; }
    public void setShown(boolean shown) { this.shown = shown; }
}

// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779): the partial tick of a frame.
package net.minecraft;

public interface class_9779 {
    /**
     * Minecraft's version takes a boolean; this stub takes none.
     */
    float getTickDelta();
}

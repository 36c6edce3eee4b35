// Stand-in for Minecraft's SoundInstance (intermediary class_1113): a sound to play, by its event.
package net.minecraft;

public interface class_1113 {
    class_6880<class_3414> sound();
}

// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect with duration in ticks (-1 = infinite) and amplifier.
package net.minecraft;

public class class_1293 {
    final class_6880<class_1291> effect;
    final int amplifier;
    int duration;

    public class_1293(class_6880<class_1291> effect, int duration) { this(effect, duration, 0); }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * The ambient and particle flags are dropped in this stub; the game's effect instance keeps
     * both.
     */
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(effect, duration, amplifier);
    }

    public class_1293(class_1293 other) { this(other.effect, other.duration, other.amplifier); }

    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
}

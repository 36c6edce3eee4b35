// Stand-in for Minecraft's PositionedSoundInstance (intermediary class_1109): a non-positional UI sound with its pitch.
package net.minecraft;

public record class_1109(class_6880<class_3414> sound, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) { return new class_1109(sound, pitch); }
}

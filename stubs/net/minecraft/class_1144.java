// Stand-in for Minecraft's SoundManager (intermediary class_1144): records the sounds played, in order.
package net.minecraft;

import java.util.*;

public class class_1144 {
    private final List<class_1113> played = new ArrayList<>();

    public void method_4873(class_1113 sound) { played.add(sound); }
    public List<class_1113> played() { return played; }
}

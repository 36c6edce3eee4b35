// Stand-in for Minecraft's DamageSource (intermediary class_1282): a source with its attacker and tags.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final class_1297 attacker;
    private final Set<class_6862<?>> tags;

    public class_1282(class_1297 attacker, class_6862<?>... tags) {
        this.attacker = attacker;
        this.tags = Set.of(tags);
    }

    public class_1297 method_5529() { return attacker; }
    public boolean method_48789(class_6862<?> tag) { return tags.contains(tag); }
}

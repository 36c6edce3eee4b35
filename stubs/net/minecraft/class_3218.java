// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the world the host ticks; fires entity load events, counts particles.
package net.minecraft;

import java.util.ArrayList;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 implements class_5425 {
    private int particles;

    public class_3218(long seed) { super(seed); }

    @Override
    public boolean method_8649(class_1297 e) {
        if (!super.method_8649(e)) return false;
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(e, this);
        return true;
    }

    public void tick() {
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        for (class_3222 p : method_18456()) p.tickScreen();
        entities.removeIf(class_1297::method_31481);
    }

    /**
     * No particles are sent here: count is only added to a tally and returned, whereas Minecraft
     * returns how many players got them.
     */
    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        return count;
    }

    public int particles() { return particles; }

    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
}

// Stand-in for Fabric API's HudRenderCallback: the HUD render event, fired by the client's renderHud.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class,
            listeners -> (context, tick) -> { for (HudRenderCallback l : listeners) l.onHudRender(context, tick); });

    void onHudRender(class_332 context, class_9779 tickCounter);
}

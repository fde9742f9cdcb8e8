// Stand-in for Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    /**
     * Has no invoker, unlike Fabric's Event.
     */
    public static final Event<Last> LAST = new Event<>();

    public interface Last {
        void onLast(WorldRenderContext context);
    }
}

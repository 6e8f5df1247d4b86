/*
 * MediaRouter2 controller callback that forwards each controller update to its owning
 * RoutingSessionManager; every other callback keeps the platform's default behavior.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final RoutingSessionManager owner;

    public RoutingControllerCallback(RoutingSessionManager owner) {
        this.owner = owner;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController controller) {
        this.owner.handleControllerUpdated(controller);
    }
}

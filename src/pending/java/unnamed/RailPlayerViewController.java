/*
 * Builds the view tree for a rail player and releases the player held in a shared RailPlayerState.
 * The constructor stores its collaborators and creates three FrameLayouts that fill their parent.
 * The player container and the overlay container are nested inside a root layout, and railId
 * starts empty. releasePlayer works only through the RailPlayerState: it stops the current player
 * if there is one and then resets that state's source id and lifecycle.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veltavo.player.common.errors.PlayerAlreadyDestroyedException;

public final class RailPlayerViewController {
    public final RailPlayerState playerState;
    public final DispatcherProvider2 railConfig;
    public final PlayerProviderImpl eventBus;
    public final RailStore railStore;
    public final RailAnalytics railAnalytics;
    public final RailBinder railBinder;
    public final LayoutBinder layoutBinder;
    public final Logger3 logger;
    /**
     * Volatile, so a new rail id written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile String railId;
    public boolean destroyed;
    public final FrameLayout playerContainer;
    public final FrameLayout overlayContainer;
    public final FrameLayout rootLayout;

    public RailPlayerViewController(Context context, RailPlayerState playerState, DispatcherProvider2 railConfig, PlayerProviderImpl eventBus, RailStore railStore, RailAnalytics railAnalytics, RailBinder railBinder, LayoutBinder layoutBinder, Logger3 logger) {
        int i = ViewGroup.LayoutParams.MATCH_PARENT;
        int i2 = ViewGroup.LayoutParams.MATCH_PARENT;
        int i3 = ViewGroup.LayoutParams.MATCH_PARENT;
        int i4 = ViewGroup.LayoutParams.MATCH_PARENT;

        this.playerState = playerState;
        this.railConfig = railConfig;
        this.eventBus = eventBus;
        this.railStore = railStore;
        this.railAnalytics = railAnalytics;
        this.railBinder = railBinder;
        this.layoutBinder = layoutBinder;
        this.logger = logger;

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(i, i2));
        this.playerContainer = frameLayout;

        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setLayoutParams(new ViewGroup.LayoutParams(i3, i4));
        this.overlayContainer = frameLayout2;

        FrameLayout frameLayout3 = new FrameLayout(context);
        frameLayout3.setLayoutParams(new ViewGroup.LayoutParams(i, i2));
        // The player container is added before the overlay. FrameLayout draws later children on
        // top, so the overlay sits above the player.
        frameLayout3.addView(this.playerContainer, new ViewGroup.LayoutParams(i, i2));
        frameLayout3.addView(this.overlayContainer, new ViewGroup.LayoutParams(i, i2));
        this.rootLayout = frameLayout3;

        this.railId = "";
    }

    public final void releasePlayer() {
        RailPlayerState state = this.playerState;
        Player2 player = state.player;
        if (player != null) {
            try {
                // Lets the checked exception below be caught
                if (false) {
                    throw (PlayerAlreadyDestroyedException) null;
                }
                // After a normal stop, the player reference is kept in the state. It is dropped
                // only in the already-destroyed case below.
                player.stop();
            } catch (PlayerAlreadyDestroyedException e) {
                Logger3 logger = state.logger;
                // The log line names the state's hash code so entries from different controllers
                // can be told apart. It goes through the state's logger, not this controller's.
                String str = TextJoin.wrap(state.hashCode(), "RailPlayerViewControllerImpl#", " : Player was already destroyed");
                ((LogSink2) logger).log(str);
                state.player = null;
                state.sourceId = "";
            }
        }
        // Runs whether or not a player existed or stopping failed, so the source id is empty and
        // the lifecycle is cleared after each call.
        state.sourceId = "";
        state.lifecycle.clear();
    }
}

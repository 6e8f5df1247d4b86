/*
 * Acts as a parameterless action bound to an OwnerState, where the byte picks what invoke does.
 * Branches 0 and 2 and the default return owner.compute(). Other branches read the current cast
 * subscription, toggle that subscription, launch playback-state tasks, toggle play and pause, seek
 * back, skip forward, or clear seek state. Most player actions end by calling
 * controls.onUserAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedAction implements Function0 {
    /**
     * Values with no matching case fall to the default branch, which behaves like cases 0 and 2.
     */
    public final byte $capability;
    public final OwnerState owner;

    public ScopedAction(OwnerState ownerState, byte capability) {
        this.$capability = capability;
        this.owner = ownerState;
    }

    @Override
    public final Object invoke() {
        int kind = this.$capability;
        OwnerState ownerState = this.owner;
        switch (kind) {
            case 0:
                return ownerState.compute();
            case 1:
                CastSessionManager castSessionManager = ownerState.castSessionManager;
                // Without a cast session manager the branch returns null before the thread check
                // runs.
                if (castSessionManager == null) {
                    return null;
                }
                // The thread check runs before sessionProvider is read.
                ThreadGuard.check();
                SessionProvider sessionProvider = castSessionManager.sessionProvider;
                if (sessionProvider != null) {
                    return sessionProvider.currentSubscription();
                }
                return null;
            case 2:
                return ownerState.compute();
            case 3:
                PlaybackState3 playbackState3 = ownerState.playbackState;
                ScopeHandle scope = playbackState3.scope;
                if (scope != null) {
                    // Launches task tag 5 in the scope with the context the provider supplies;
                    // with no scope nothing is launched, but Unit is still returned.
                    Builders.launch(scope, playbackState3.contextProvider.get(), new PlaybackStateTask(playbackState3, null, (byte) 5), 2);
                }
                return Unit.INSTANCE;
            case 4:
                StateBinding stateBinding = ownerState.stateBinding;
                // The binding's source is cast to this class and invoked to obtain the
                // subscription; if it yields null, nothing is toggled.
                Subscription subscription = (Subscription) ((ScopedAction) stateBinding.source).invoke();
                if (subscription != null) {
                    boolean enabled = !subscription.isEnabled();
                    subscription.setEnabled(enabled);
                    CastButtonState castButtonState = (CastButtonState) stateBinding.state;
                    Object obj;
                    // Retries until compareAndSet succeeds against the value just read, so a
                    // concurrent writer cannot make this update vanish; the new state depends only
                    // on the flag, not on the old value.
                    do {
                        obj = castButtonState.getValue();
                    } while (!castButtonState.compareAndSet(obj, new ToggleState(enabled)));
                }
                return Unit.INSTANCE;
            case 5:
                PlaybackController playbackController = (PlaybackController) ((Function0) ownerState.seekController.playerProvider).invoke();
                if (playbackController != null) {
                    playbackController.togglePlayback();
                }
                // Runs even when no player is available, so the user action is always recorded.
                ownerState.controls.onUserAction();
                return Unit.INSTANCE;
            case 6:
                ownerState.seekController.seekBackward();
                ownerState.controls.onUserAction();
                return Unit.INSTANCE;
            case 7:
                SeekController seekController = ownerState.seekController;
                PlaybackController player = (PlaybackController) ((Function0) seekController.playerProvider).invoke();
                Long position = player != null ? SeekController.positionOf(player) : null;
                if (player != null && position != null) {
                    TimeRange seekableRange = null;
                    long longValue = position.longValue();
                    // Skips forward 10000 in the units of position. At position 50000 with a
                    // seekable end of 55000, the target is min(55000, 60000) = 55000; if the end
                    // is not past the position, the target stays 60000.
                    long target = longValue + 10000L;
                    MediaItemInfo itemInfo = player.currentItem();
                    if (itemInfo != null) {
                        seekableRange = itemInfo.seekableRange;
                    }
                    if (seekableRange != null) {
                        long end = seekableRange.end;
                        if (end > longValue) {
                            target = Math.min(end, target);
                        }
                    } else {
                        // Without a seekable range, the end from rangeOf caps the target, but only
                        // when that end is positive.
                        long fallbackEnd = SeekController.rangeOf(player, 0L).end;
                        if (fallbackEnd > 0) {
                            target = Math.min(fallbackEnd, target);
                        }
                    }
                    // Pending seek data and step counters are cleared before the seek is issued.
                    seekController.pendingSeek = null;
                    seekController.stepCount = 0;
                    seekController.stepOffset = 0;
                    player.seekTo(new SeekTarget(target));
                }
                ownerState.controls.onUserAction();
                return Unit.INSTANCE;
            case 8:
                SeekController seekController2 = ownerState.seekController;
                ((CastButtonState) seekController2.seekState).set(null);
                seekController2.lastSeek = null;
                return Unit.INSTANCE;
            case 9:
                // The controls' owner is cast to PlaybackState3 and used to launch task tag 3,
                // again only when its scope is non-null.
                PlaybackState3 playbackState32 = (PlaybackState3) ownerState.controls.owner;
                ScopeHandle scope2 = playbackState32.scope;
                if (scope2 != null) {
                    Builders.launch(scope2, playbackState32.contextProvider.get(), new PlaybackStateTask(playbackState32, null, (byte) 3), 2);
                }
                return Unit.INSTANCE;
            case 10:
                ownerState.controls.onUserAction();
                return Unit.INSTANCE;
            default:
                return ownerState.compute();
        }
    }
}

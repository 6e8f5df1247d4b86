/*
 * Reacts to a Boolean change on a playback controls state. Depending on a kind code, it either
 * stores the value and refreshes from the presenter's current controls, or passes the change to
 * handleChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileUpdateAction implements Function1 {
    public final PlaybackControlsState profile;
    public final byte kind;
    public final BasePresenter session;

    public ProfileUpdateAction(PlaybackControlsState playbackControlsState, BasePresenter presenter, byte b) {
        this.kind = b;
        this.profile = playbackControlsState;
        this.session = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        BasePresenter session = this.session;
        PlaybackControlsState profile = this.profile;
        // An argument that isn't a Boolean fails this cast; null passes through.
        Boolean bool = (Boolean) obj;
        switch (kind) {
            case 0: {
                profile.enabled = bool;
                // Kind 0 requires the presenter to be a PlaybackControlsPresenter. The enabled
                // value is stored first, and the refresh is skipped while the controls state holds
                // no value.
                ControlsState controlsState = (ControlsState) ((PlaybackControlsPresenter) session).controlsState.getValue();
                if (controlsState != null) {
                    profile.update(controlsState);
                }
                return Unit.INSTANCE;
            }
            default: {
                return PlaybackControlsState.handleChange(profile, session, bool);
            }
        }
    }
}

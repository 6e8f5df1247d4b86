/*
 * An event transformer bound to a fixed set of two incoming event names. It always reports the
 * name playbackmodechange and passes its configuration straight to the base.
 */
package unnamed;

import java.util.Set;

public final class PlaybackModeChangeEvent extends EventTransformer {
    public static final ImmutableSetBase playbackModeEvents = ImmutableSetBase.constructFromArray(2, "ppbmp", "ppbmpda");

    @Override
    public final Set getEventNames() {
        return playbackModeEvents;
    }

    @Override
    public final String getEventName() {
        return "playbackmodechange";
    }

    public PlaybackModeChangeEvent(EventConfig eventConfig) {
        super(eventConfig);
    }
}

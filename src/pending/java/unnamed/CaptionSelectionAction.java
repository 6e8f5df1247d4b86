/*
 * One-argument function bound to a TextTrackController, where kind picks the job. Kind 0 takes a
 * TrackListHolder and selects its closed-caption track; any other kind takes a TrackEvent and sets
 * the controller's enabled state from whether the event carries data.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaptionSelectionAction implements Function1 {
    public final byte kind;
    public final TextTrackController owner;

    public CaptionSelectionAction(TextTrackController textTrackController, byte b) {
        this.kind = b;
        this.owner = textTrackController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TrackListHolder trackListHolder = (TrackListHolder) obj;
                TextTrackController textTrackController = this.owner;
                Iterator it = ((Iterable) trackListHolder.tracks).iterator();
                // Linear search for the first track of type CLOSED_CAPTION; obj is reused as the
                // cursor and ends up null when no track matches, including for an empty list.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((TextTrack) obj).type == TrackType.CLOSED_CAPTION) {
                        break;
                    }
                }
                TextTrack textTrack = (TextTrack) obj;
                textTrackController.selectedTrack = textTrack;
                textTrackController.hasTextTracks = textTrack != null;
                // Passing the current subtitlesRequested back through its setter reapplies the
                // request against the newly chosen track, or against no track.
                textTrackController.setSubtitlesRequested(textTrackController.subtitlesRequested);
                return Unit.INSTANCE;
            default:
                TrackEvent trackEvent = (TrackEvent) obj;
                TextTrackController textTrackController2 = this.owner;
                // Null or empty data disables; anything else enables.
                if (TrackUtils.isNullOrEmpty(trackEvent.data)) {
                    textTrackController2.enabledState.setValue(false);
                    return Unit.INSTANCE;
                }
                textTrackController2.enabledState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}

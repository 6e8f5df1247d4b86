/*
 * Helpers for PlayheadPosition values: a zero constant, the maximum of two positions, and
 * conversion from PlayheadData in milliseconds.
 */
package unnamed;

import com.veltavo.player.common.models.PlayheadData;

public abstract class PlayheadPositions {

    public static final PlayheadPosition ZERO = new PlayheadPosition(new AdBreakType(0L));

    // returns the later of the two positions
    public static final PlayheadPosition max(PlayheadPosition playheadPosition, PlayheadPosition playheadPosition2) {
        // A tie returns the first argument, since a compareTo result of 0 satisfies >= 0.
        return playheadPosition.value.compareTo(playheadPosition2.value) >= 0 ? playheadPosition : playheadPosition2;
    }

    public static final PlayheadPosition fromPlayheadData(PlayheadData playheadData, boolean adjusted) {
        // When adjusted is true, the position computed by
        // ResourceLoadingDetailedState.playheadPosition is used, converted to milliseconds;
        // otherwise the raw stream playhead milliseconds are used.
        return adjusted ? new PlayheadPosition(new AdBreakType(ResourceLoadingDetailedState.playheadPosition(playheadData).value.toMillis())) : new PlayheadPosition(new AdBreakType(playheadData.getStreamPlayheadMs_6gQP19g()));
    }
}

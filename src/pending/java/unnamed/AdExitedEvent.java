/*
 * Playback event recording the position at which an ad was exited; equality, hashing and text form
 * all derive from that single long.
 */
package unnamed;

public final class AdExitedEvent extends AdPlaybackEvent {

    public final long position;

    public AdExitedEvent(long j) {
        position = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdExitedEvent)) {
            return false;
        }
        // Compared through Playhead.areEqual while hashCode hashes the raw long, so keep the two
        // consistent if either changes.
        if (!Playhead.areEqual(position, ((AdExitedEvent) obj).position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(position);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("AdExited(position=",
                Playhead.format(position), ")");
    }
}

/*
 * Joins three separate attribute sources into one object that presents all three interfaces. Ad
 * details such as id, title, type, timing and break position come from linearAdAttributes.
 * Playback id, status and stream type come from playbackAttributes. Duration and position are read
 * straight from the fields of playheadAttributes. Nothing is cached, so each getter reflects the
 * current state of its source.
 */
package unnamed;

public final class LinearAdEventAttributes implements LinearAdAttributes, PlaybackAttributes, TimedSource {
    public final LinearAdAttributes linearAdAttributes;
    public final PlaybackAttributes playbackAttributes;
    public final PlayheadAttributes playheadAttributes;

    /**
     * All three parts must be non-null: the getters, equals and hashCode call into them and throw
     * NullPointerException otherwise.
     */
    public LinearAdEventAttributes(LinearAdAttributes linearAdAttributes, PlaybackAttributes playbackAttributes, PlayheadAttributes playheadAttributes) {
        this.linearAdAttributes = linearAdAttributes;
        this.playbackAttributes = playbackAttributes;
        this.playheadAttributes = playheadAttributes;
    }

    @Override
    public final String getPlaybackId() {
        return this.playbackAttributes.getPlaybackId();
    }

    @Override
    public final AdDetails getAd() {
        return this.linearAdAttributes.getAd();
    }

    @Override
    public final long getDurationMs() {
        // Read from a field rather than through a method, unlike the delegating getters.
        return this.playheadAttributes.durationMs;
    }

    @Override
    public final int getAdBreakPosition() {
        return this.linearAdAttributes.getAdBreakPosition();
    }

    @Override
    public final AdType getAdType() {
        return this.linearAdAttributes.getAdType();
    }

    @Override
    public final int getAdPosition() {
        return this.linearAdAttributes.getAdPosition();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another instance whose three parts are each equal, compared in order.
        if (this != obj) {
            if (obj instanceof LinearAdEventAttributes) {
                LinearAdEventAttributes other = (LinearAdEventAttributes) obj;
                if (this.linearAdAttributes.equals(other.linearAdAttributes) && this.playbackAttributes.equals(other.playbackAttributes) && this.playheadAttributes.equals(other.playheadAttributes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getStreamType() {
        return this.playbackAttributes.getStreamType();
    }

    @Override
    public final String getId() {
        return this.linearAdAttributes.getId();
    }

    @Override
    public final long getStartTimeMs() {
        return this.linearAdAttributes.getStartTimeMs();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same three parts that equals compares, so
        // equal instances get equal hashes.
        int hashCode = this.linearAdAttributes.hashCode() * 31;
        int hashCode2 = (this.playbackAttributes.hashCode() + hashCode) * 31;
        return this.playheadAttributes.hashCode() + hashCode2;
    }

    @Override
    public final long getEndTimeMs() {
        return this.linearAdAttributes.getEndTimeMs();
    }

    @Override
    public final String getAdTitle() {
        return this.linearAdAttributes.getAdTitle();
    }

    @Override
    public final PlaybackStatus getPlaybackStatus() {
        return this.playbackAttributes.getPlaybackStatus();
    }

    @Override
    public final int getAdBreakSize() {
        return this.linearAdAttributes.getAdBreakSize();
    }

    @Override
    public final long getPositionMs() {
        return this.playheadAttributes.positionMs;
    }

    @Override
    public final String toString() {
        // The output starts with LinearAdEventAttributesImpl and shows each part through that
        // part's own toString.
        return "LinearAdEventAttributesImpl(linearAdAttributes=" + this.linearAdAttributes + ", playbackAttributes=" + this.playbackAttributes + ", playheadAttributes=" + this.playheadAttributes + ")";
    }

    @Override
    public final long getTimeOffsetMs() {
        return this.linearAdAttributes.getTimeOffsetMs();
    }

    @Override
    public final long getElapsedMs() {
        return this.linearAdAttributes.getElapsedMs();
    }

    @Override
    public final AdBreakDetails getAdBreak() {
        return this.linearAdAttributes.getAdBreak();
    }
}

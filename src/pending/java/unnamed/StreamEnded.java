/*
 * Stream-ended event that pairs playback state with stream response data. Each accessor reads
 * straight from one of the two, and equality and hashing use both.
 */
package unnamed;

public final class StreamEnded extends BaseSwitchableElement {
    public final StreamEventData response;
    public final PlaybackEventData state;

    public StreamEnded(PlaybackEventData playbackEventData, StreamEventData streamEventData) {
        this.state = playbackEventData;
        this.response = streamEventData;
    }

    @Override
    public final PlaybackPositions getStreamInfo() {
        // Stream info and content type come from the response; stream id, details and name come
        // from the state's coordinator event data.
        return this.response.getTime();
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof StreamEnded) {
                StreamEnded streamEnded = (StreamEnded) that;
                return this.state.equals(streamEnded.state) && this.response.equals(streamEnded.response);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String getStreamId() {
        return this.state.getCoordinatorEventData().closedCaptions;
    }

    @Override
    public final AdBreakType getContentType() {
        return this.response.getTriggerTime();
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * state.hashCode() + response.hashCode(), which agrees with equals, since
        // equals compares both fields.
        return this.response.hashCode() + (this.state.hashCode() * 31);
    }

    @Override
    public final EventType getStreamDetails() {
        return this.state.getCoordinatorEventData().audioLanguage;
    }

    @Override
    public final String getStreamName() {
        return this.state.getCoordinatorEventData().videoResolution;
    }

    @Override
    public final String toString() {
        // Formatting is left to SuspendYieldUtils under the label stream-ended.
        return SuspendYieldUtils.describe("stream-ended", this);
    }

    @Override
    public final String getDescription() {
        throw null;
    }
}

/*
 * Immutable value bundling an inline video, a loop flag and a playback type, with equality,
 * hashing and a readable text form built from all three fields.
 */
package unnamed;

import com.veltavo.player.common.core.PlaybackType;

public final class PlayRequest {
    public final InlineVideoData inlineVideo;
    public final boolean loop;
    public final PlaybackType playbackType;

    public PlayRequest(InlineVideoData inlineVideo, boolean loop, PlaybackType playbackType) {
        this.inlineVideo = inlineVideo;
        this.loop = loop;
        this.playbackType = playbackType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayRequest) {
            PlayRequest playRequest = (PlayRequest) obj;
            // inlineVideo is compared with equals(), but playbackType is compared by reference, so
            // two null playback types count as equal.
            return this.inlineVideo.equals(playRequest.inlineVideo) && this.loop == playRequest.loop && this.playbackType == playRequest.playbackType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCodeCombine = Flags.combine(this.inlineVideo.hashCode() * 31, 31, this.loop);
        PlaybackType playbackType = this.playbackType;
        // A null playbackType adds 0, which keeps the hash consistent with equals, where two null
        // types match.
        return hashCodeCombine + (playbackType == null ? 0 : playbackType.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayRequest(inlineVideo=" + this.inlineVideo + ", loop=" + this.loop + ", playbackType=" + this.playbackType + ')';
    }
}

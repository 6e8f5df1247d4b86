// Stands in for media3's exoplayer-hls HlsMediaPlaylist (the HLS module is not served). Only the
// fields the player reads.
package androidx.media3.exoplayer.hls.playlist;

import java.util.List;

public final class HlsMediaPlaylist {
    public final long startTimeUs;
    public final boolean hasEndTag;
    public final long targetDurationUs;
    public final List<String> tags;

    public HlsMediaPlaylist(long startTimeUs, boolean hasEndTag, long targetDurationUs, List<String> tags) {
        this.startTimeUs = startTimeUs;
        this.hasEndTag = hasEndTag;
        this.targetDurationUs = targetDurationUs;
        this.tags = tags;
    }
}

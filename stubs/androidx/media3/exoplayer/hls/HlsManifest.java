// Stands in for media3's exoplayer-hls HlsManifest (the HLS module is not served): the manifest an HLS
// source exposes as Player.getCurrentManifest(). Only the fields the player reads.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public final class HlsManifest {
    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(HlsMediaPlaylist mediaPlaylist) {
        this.mediaPlaylist = mediaPlaylist;
    }
}

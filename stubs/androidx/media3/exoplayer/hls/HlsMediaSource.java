// Stands in for media3's exoplayer-hls HlsMediaSource (the HLS module is not served): a media playlist,
// or the first variant of a multivariant one, is read and its segments are played one after another as
// progressive media. Live playlists, encryption and initialisation segments are not read.
package androidx.media3.exoplayer.hls;

import android.net.Uri;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource extends CompositeMediaSource<Void> {
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    @Nullable private Handler handler;
    @Nullable private MediaSource segments;
    @Nullable private volatile IOException loadError;

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        Handler handler = Util.createHandlerForCurrentLooper();
        this.handler = handler;
        new Thread(() -> {
            try {
                ConcatenatingMediaSource2.Builder builder = new ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem);
                read(mediaItem.localConfiguration.uri, builder);
                MediaSource source = builder.build();
                handler.post(() -> {
                    if (this.handler != handler) {
                        return;
                    }
                    segments = source;
                    prepareChildSource(null, source);
                });
            } catch (IOException | RuntimeException e) {
                loadError = e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }, "HlsMediaSource").start();
    }

    /** Adds the segments of the playlist at {@code uri}, or of its first variant, to {@code builder}. */
    private void read(Uri uri, ConcatenatingMediaSource2.Builder builder) throws IOException {
        String playlist;
        try (DataSourceInputStream input = new DataSourceInputStream(dataSourceFactory.createDataSource(), new DataSpec(uri))) {
            playlist = new String(Util.toByteArray(input), StandardCharsets.UTF_8);
        }
        ProgressiveMediaSource.Factory segmentFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        boolean variant = false;
        long durationMs = 0;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (line.startsWith("#EXTINF:")) {
                durationMs = (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1000);
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                Uri next = UriUtil.resolveToUri(uri.toString(), line);
                if (variant) {
                    read(next, builder);
                    return;
                }
                builder.add(segmentFactory.createMediaSource(MediaItem.fromUri(next)), durationMs);
            }
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        IOException error = loadError;
        if (error != null) {
            throw error;
        }
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return segments.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        segments.releasePeriod(mediaPeriod);
    }

    @Override
    protected void releaseSourceInternal() {
        super.releaseSourceInternal();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        segments = null;
        loadError = null;
    }
}

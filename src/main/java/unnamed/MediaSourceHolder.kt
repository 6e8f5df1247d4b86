package unnamed

import androidx.media3.exoplayer.source.MediaSource

/** A media source ready to be set on the engine, with the adapters to attach while it plays. */
class MediaSourceHolder(
    val mediaSource: MediaSource,
    val listeners: List<MediaSourceAdapter>,
    val loadConfig: LoadConfig,
)

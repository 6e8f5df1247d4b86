package unnamed

import androidx.media3.exoplayer.source.MediaSource

/**
 * A media source ready to be set on the engine, with the adapters to attach while it plays. The preload manager makes
 * it from the source and its load config ([metadata]) and sets the adapters after, as [attachments].
 */
class MediaSourceHolder(
    val mediaSource: MediaSource,
    var listeners: List<MediaSourceAdapter>,
    val loadConfig: LoadConfig,
) {
    constructor(mediaSource: MediaSource, metadata: LoadConfig) : this(mediaSource, emptyList(), metadata)

    val metadata: LoadConfig get() = loadConfig
    var attachments: List<MediaSourceAdapter> by this::listeners
}

package com.veltavo.player.common.events

/** Timed metadata the stream carries at the playhead (ID3 or date-range tags). */
data class TimedMetadataEvent(val items: List<TimedMetadataItem>) : PlayerEvent()

/** One tag of timed metadata; [text] is how it reads in logs. */
data class TimedMetadataItem(val key: String?, val value: String?) {
    val text: String
        get() = "$key=$value"
}

/** The content's duration became known or changed. */
data class ContentDurationUpdatedEvent(val durationMs: Long) : PlayerEvent()

/*
 * Holds fixed stream identity and timing values for the event stream. Only clientStreamType and
 * playlistId may be null. When EventStreamsAttributesImpl builds it from session info, streamTimer
 * holds the total stream time watched.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.StreamType

internal class EventStreamsStreamAttributesImpl(
    override val videoId: String,
    override val playbackId: String,
    override val playbackStartType: PlaybackStartType,
    override val streamProviderSessionId: String,
    override val streamType: StreamType,
    override val clientStreamType: String?,
    override val playlistId: String?,
    override val streamTimer: Duration
) : StreamAttributes

/*
 * Presents stream attributes and playhead attributes as one EventStreamsAttributes by delegating
 * to each part. The secondary constructor maps a PlaybackSessionInfo and positions into those
 * parts. Ids and optional fields are copied across, while playback and stream modes go through
 * toCoreDomain and then the event-stream conversions. The total stream time watched becomes the
 * stream timer, and positions are turned into milliseconds before being wrapped in AdContext.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.attributes.EventStreamsAttributes
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.toPlaybackStartType
import com.veltavo.adtech.eventstreams.models.toStreamType
import com.veltavo.adtech.sdk.compat.services.toCoreDomain
import com.veltavo.player.common.core.PlaybackType
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

internal class EventStreamsAttributesImpl(
    streamAttributes: StreamAttributes,
    playheadAttributes: PlayheadAttributes2,
    playbackType: PlaybackType?
) : EventStreamsAttributes,
    StreamAttributes by streamAttributes,
    PlayheadAttributes2 by playheadAttributes {
    constructor(
        playbackSessionInfo: PlaybackSessionInfo,
        contentPosition: LongValueWrapper,
        streamPosition: LongValueWrapper,
        totalStreamWatched: TimeMath
    ) : this(
        streamAttributes = EventStreamsStreamAttributesImpl(
            videoId = playbackSessionInfo.contentId,
            playbackId = playbackSessionInfo.playbackId,
            playbackStartType = playbackSessionInfo.playbackType.toCoreDomain().toPlaybackStartType(),
            streamProviderSessionId = playbackSessionInfo.sessionId,
            streamType = playbackSessionInfo.streamMode.toCoreDomain().toStreamType(),
            clientStreamType = playbackSessionInfo.clientStreamType,
            playlistId = playbackSessionInfo.playlistId,
            streamTimer = Duration(totalStreamWatched.millis)
        ),
        playheadAttributes = EventStreamsPlayheadAttributesImpl(
            contentPosition = AdContext(contentPosition.toDuration().toMillis()),
            streamPosition = AdContext(streamPosition.toDuration().toMillis()),
            // the wall clock only follows the stream position for live content
            wallClock = if (playbackSessionInfo.streamMode.isLiveContent) {
                // For live content, a stream position of 90 seconds gives a wall clock of
                // AdContext(90000), the same value as streamPosition.
                AdContext(streamPosition.toDuration().toMillis())
            } else {
                // Content that is not live reports a zero wall clock.
                AdContext(0)
            }
        ),
        playbackType = playbackSessionInfo.playbackType
    )

    /**
     * A member declared in the class takes precedence over the delegated one, so this value comes
     * from the raw playbackType. With the secondary constructor it matches what the stream
     * attributes received, but the primary constructor allows the two to differ, and in that case
     * this value is the one reported.
     */
    override val playbackStartType: PlaybackStartType = playbackType.toCoreDomain().toPlaybackStartType()
}

/*
 * Pairs a beacon's delivery state and URL with the event-stream attributes it reports, delegating
 * every EventStreamsAttributes member to the wrapped instance. The secondary constructor builds
 * those attributes from session info, positions and watched time, so callers need not assemble
 * EventStreamsAttributesImpl themselves.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.adtech.eventstreams.attributes.EventStreamsAttributes
import com.veltavo.adtech.eventstreams.schema.BeaconSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchemaFields
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

internal data class BeaconVideoViewSchemaImpl(
    val eventStreamsAttributes: EventStreamsAttributes,
    override val action: BeaconSchema.BeaconDeliveryState,
    override val beaconUrl: String
) : BeaconSchemaFields,
    EventStreamsAttributes by eventStreamsAttributes {
    constructor(
        playbackSessionInfo: PlaybackSessionInfo,
        contentPosition: LongValueWrapper,
        streamPosition: LongValueWrapper,
        totalStreamWatched: TimeMath,
        action: BeaconSchema.BeaconDeliveryState,
        beaconUrl: String
    ) : this(
        EventStreamsAttributesImpl(
            playbackSessionInfo,
            contentPosition,
            streamPosition,
            totalStreamWatched
        ),
        action,
        beaconUrl
    )

    /**
     * Prints only the action and URL, leaving out the attribute values that the generated data
     * class string would include.
     */
    override fun toString() = "$action | $beaconUrl"
}

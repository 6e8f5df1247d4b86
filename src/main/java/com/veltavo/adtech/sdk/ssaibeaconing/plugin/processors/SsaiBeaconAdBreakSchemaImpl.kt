/*
 * Describes one ad-break beacon delivery. It holds its own action, URL and beacon type, and
 * answers every ad-break, stream and playhead attribute by delegating to the three objects passed
 * in.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.eventstreams.attributes.AdBreakAttributes
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.schema.BeaconAdBreakSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchema

/**
 * Because this is a data class, equality and toString cover all six constructor values, including
 * the private attribute objects. So two instances match only if their delegates are equal too.
 */
internal data class SsaiBeaconAdBreakSchemaImpl(
    override val action: BeaconSchema.BeaconDeliveryState,
    override val beaconUrl: String,
    override val beaconType: BeaconAdBreakSchema.AdBreakBeaconType,
    private val adBreakAttributes: AdBreakAttributes,
    private val streamAttributes: StreamAttributes,
    private val playheadAttributes: PlayheadAttributes2,
) : BeaconAdBreakSchema,
    AdBreakAttributes by adBreakAttributes,
    StreamAttributes by streamAttributes,
    PlayheadAttributes2 by playheadAttributes {

    // Falls back to a user-initiated start when the stream reports none.
    override val playbackStartType: PlaybackStartType
        get() = streamAttributes.playbackStartType ?: PlaybackStartType.USER_INITIATED
}

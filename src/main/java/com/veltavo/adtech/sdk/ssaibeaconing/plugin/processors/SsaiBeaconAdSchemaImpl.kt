/*
 * Builds one ad beacon record. The four beacon-specific values are stored directly. Every
 * linear-ad, stream and playhead property is forwarded through Kotlin interface delegation to the
 * three attribute objects passed in, such as the Ssai*Impl classes in this package.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.eventstreams.attributes.LinearAdAttributes2
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.schema.BeaconSchema.BeaconDeliveryState
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema.AdBeaconType

/**
 * As a data class, equality and copy cover all seven constructor values, including the three
 * attribute objects. An explicit member such as playbackStartType below takes precedence over the
 * delegated one.
 */
internal data class SsaiBeaconAdSchemaImpl(
    override val action: BeaconDeliveryState,
    override val beaconUrl: String,
    override val beaconType: AdBeaconType,
    override val beaconIndex: Int,
    private val linearAdAttributes: LinearAdAttributes2,
    private val streamAttributes: StreamAttributes,
    private val playheadAttributes: PlayheadAttributes2
) : BeaconAdSchema,
    LinearAdAttributes2 by linearAdAttributes,
    StreamAttributes by streamAttributes,
    PlayheadAttributes2 by playheadAttributes {

    // Falls back to a user-initiated start when the stream attributes leave it unset.
    override val playbackStartType: PlaybackStartType
        get() = streamAttributes.playbackStartType ?: PlaybackStartType.USER_INITIATED
}

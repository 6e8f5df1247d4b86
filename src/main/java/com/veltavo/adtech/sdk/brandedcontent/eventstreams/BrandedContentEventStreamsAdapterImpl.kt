/*
 * Turns branded content beacon deliveries into event stream tracking events. Each emit method
 * wraps the beacon, its index, the branded content, the stream and the playback position in one
 * schema object, tagged with a delivery state of SENT or ACKNOWLEDGED, and passes it to the
 * callbacks. When there are no callbacks, nothing is tracked. The schema object reads ad fields
 * from an AdModel and the beacon URL from a BeaconModel. It copies playback fields from the stream
 * and position, and fills the break and timing fields with fixed values.
 */
package com.veltavo.adtech.sdk.brandedcontent.eventstreams

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.Beacon
import com.veltavo.adtech.core.models.ads.BrandedContent
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.attributes.AdAttributes
import com.veltavo.adtech.eventstreams.attributes.PlaylistAttributes
import com.veltavo.adtech.eventstreams.models.AdModel
import com.veltavo.adtech.eventstreams.models.BeaconModel
import com.veltavo.adtech.eventstreams.models.EventStreamMappers
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.StreamType
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema.AdBeaconType
import com.veltavo.adtech.eventstreams.schema.BeaconDeliverySchema.BeaconDeliveryState
import com.veltavo.adtech.eventstreams.schema.PositionSchema
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentBeacon
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentEventStreamsAdapter
import com.veltavo.adtech.sdk.brandedcontent.PlaybackStates
import com.veltavo.adtech.sdk.brandedcontent.Stream

class BrandedContentEventStreamsAdapterImpl(
    private val eventStreamsCallbacks: EventStreamsCallbacks?
) : BrandedContentEventStreamsAdapter {

    /**
     * This when is an expression with no else branch, so a new BrandedContentBeacon subtype must
     * get a case here before the code compiles.
     */
    private fun toEventStreamsBeaconType(beacon: BrandedContentBeacon): AdBeaconType {
        return when (beacon) {
            is BrandedContentBeacon.Complete -> AdBeaconType.COMPLETE
            is BrandedContentBeacon.Impression -> AdBeaconType.IMPRESSION
        }
    }

    /**
     * Works the same as emitBeaconSentEvent except that the state is ACKNOWLEDGED. The beaconIndex
     * and position given by the caller are copied into the event unchanged.
     */
    override fun emitBeaconAcknowledgedEvent(
        beacon: BrandedContentBeacon,
        beaconIndex: Int,
        brandedContent: BrandedContent,
        stream: Stream,
        position: PlaybackStates.Progress
    ) {
        val impl = BrandedContentBeaconAdSchemaImpl(
            action = BeaconDeliveryState.ACKNOWLEDGED,
            beaconIndex = beaconIndex,
            beaconType = toEventStreamsBeaconType(beacon),
            beacon = beacon,
            brandedContent = brandedContent,
            stream = stream,
            position = position
        )

        // With null callbacks this call does nothing, but the schema object has still been built.
        eventStreamsCallbacks?.track(impl)
    }

    override fun emitBeaconSentEvent(
        beacon: BrandedContentBeacon,
        beaconIndex: Int,
        brandedContent: BrandedContent,
        stream: Stream,
        position: PlaybackStates.Progress
    ) {
        val impl = BrandedContentBeaconAdSchemaImpl(
            action = BeaconDeliveryState.SENT,
            beaconIndex = beaconIndex,
            beaconType = toEventStreamsBeaconType(beacon),
            beacon = beacon,
            brandedContent = brandedContent,
            stream = stream,
            position = position
        )

        eventStreamsCallbacks?.track(impl)
    }

    /**
     * One object serves the beacon, position and ad attribute schemas. Values set with an
     * initializer are fixed when the object is built, while the getter-backed ones read through
     * the models on each access.
     */
    data class BrandedContentBeaconAdSchemaImpl(
        override val action: BeaconDeliveryState,
        override val beaconType: AdBeaconType,
        override val beaconIndex: Int,
        val beacon: Beacon,
        val brandedContent: BrandedContent,
        val stream: Stream,
        val position: PlaybackStates.Progress,
    ) : BeaconAdSchema, PositionSchema, AdAttributes {

        /**
         * Both models are built once per event, at construction, and the getters below read from
         * them.
         */
        private val beaconModel = BeaconModel(beacon)
        private val adModel = AdModel(brandedContent)

        override val adId: String
            get() = adModel.adId
        /**
         * Ad index and both durations are constants, so every branded content event reports ad
         * index 0 and zero break and ad durations.
         */
        override val adIndex: Int = 0
        override val adUnitId: String
            get() = adModel.adUnitId
        override val adBreakDuration: Duration = Duration(0)
        override val adDuration: Duration = Duration(0)
        override val assetId: String
            get() = adModel.assetId
        override val beaconUrl: String
            get() = beaconModel.beaconUrl
        override val campaignId: String
            get() = adModel.campaignId
        override val creativeId: String
            get() = adModel.creativeId
        override val creativeName: String
            get() = adModel.creativeName
        override val thirdPartyCreativeId: String
            get() = adModel.thirdPartyCreativeId

        /**
         * Break fields are constants as well: index -1, an empty title, the type
         * "branded_content", and numAds of 1 below.
         */
        override val breakIndex: Int = -1
        override val breakTitle: String = ""
        override val breakType: String = "branded_content"
        override val clientStreamType: String? = stream.clientStreamType
        override val contentPosition: AdContext = position.contentPosition
        override val numAds: Int = 1 // There is one
        override val playbackId: String = stream.playbackId
        override val playbackStartType: PlaybackStartType =
            EventStreamMappers.toPlaybackStartType(stream.playbackStartType)
        /**
         * This is worked out from this object on every read, after all the initialized fields
         * above are set.
         */
        override val playlistId: String
            get() = PlaylistAttributes.playlistId(this)
        override val streamPosition: AdContext = position.streamPosition
        /**
         * A missing provider session id is reported as "unknown", because this property cannot be
         * null.
         */
        override val streamProviderSessionId: String =
            stream.streamProviderSessionId ?: "unknown"
        /**
         * The stream timer is always zero here, so only the position's content, stream and wall
         * clock contexts carry timing.
         */
        override val streamTimer: Duration = Duration(0)
        override val streamType: StreamType = EventStreamMappers.toStreamType(stream.streamType)
        override val videoId: String = stream.videoId
        override val wallClock: AdContext = position.wallClock

        /**
         * Replaces the generated data class text so that it shows only the state, the beacon and
         * the index, leaving out the content, stream and position.
         */
        override fun toString(): String {
            return "$action | $beacon | beaconIndex: $beaconIndex"
        }
    }
}

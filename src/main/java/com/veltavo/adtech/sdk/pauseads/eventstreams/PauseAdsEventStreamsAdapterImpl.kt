/*
 * Turns pause-ad beacon delivery steps into event-stream records and passes them to optional
 * callbacks. Each emit method builds one record from the beacon, the stream and the pause
 * snapshot, tagged SENT or ACKNOWLEDGED. Ad beacons go to onBeaconAdEvent as ad-level records, and
 * slot beacons go to onBeaconAdBreakEvent as break-level records. Both kinds of record take
 * session, stream-type and position fields from Stream and the Paused state, and fill break fields
 * with fixed pause values. No state is kept between calls.
 */
package com.veltavo.adtech.sdk.pauseads.eventstreams

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.Beacon2
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.attributes.LinearAdAttributes2 as AdAttributes
import com.veltavo.adtech.eventstreams.models.BeaconModel as BeaconDelegate
import com.veltavo.adtech.eventstreams.models.NonLinearAdDelegate
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.StreamType
import com.veltavo.adtech.eventstreams.models.toStreamType as toEventStreamsType
import com.veltavo.adtech.eventstreams.models.toPlaybackStartType
import com.veltavo.adtech.eventstreams.schema.AdCreativeSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdBreakSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchema
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsEventStreamsAdapter
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlaybackStates
import com.veltavo.adtech.sdk.pauseads.domain.interactor.Stream

/**
 * When eventStreamsCallbacks is null, every emit call still builds its record and then drops it.
 */
class PauseAdsEventStreamsAdapterImpl(
    private val eventStreamsCallbacks: EventStreamsCallbacks?
) : PauseAdsEventStreamsAdapter {

    /**
     * Record for one ad-level beacon. It implements three schemas, so a single object carries
     * beacon, creative and ad-attribute fields. Data-class equality and hashCode cover only the
     * constructor parameters, not the properties derived in the body.
     */
    data class PausedAdBeaconAdSchemaImpl(
        override val action: BeaconSchema.BeaconDeliveryState,
        override val beaconType: BeaconAdSchema.AdBeaconType,
        override val beaconIndex: Int,
        val beacon: Beacon2,
        val pauseAd: NonLinearAdModel,
        val stream: Stream,
        val pausedAt: PlaybackStates.Paused
    ) : BeaconAdSchema, AdCreativeSchema, AdAttributes {

        /**
         * Both delegates are built once per record. The getters below read through them on each
         * access, while the stream and pause fields are evaluated once at construction.
         */
        private val beaconDelegate = BeaconDelegate(beacon)
        private val adDelegate = NonLinearAdDelegate(pauseAd)

        override val beaconUrl: String get() = beaconDelegate.beaconUrl

        override val adId: String get() = adDelegate.adId

        override val adUnitId: String get() = adDelegate.adUnitId

        override val assetId: String get() = adDelegate.assetId

        override val campaignId: String get() = adDelegate.campaignId

        override val creativeId: String get() = adDelegate.creativeId

        override val creativeName: String get() = adDelegate.creativeName

        override val thirdPartyCreativeId: String get() = adDelegate.thirdPartyCreativeId

        override val playbackStartType: PlaybackStartType = stream.playbackStartType.toPlaybackStartType()

        /**
         * A null session id becomes "unknown", so this non-null schema field always has a value.
         */
        override val streamProviderSessionId: String = stream.streamProviderSessionId ?: "unknown"

        override val streamType: StreamType = stream.streamType.toEventStreamsType()

        override val clientStreamType: String? = stream.clientStreamType

        /**
         * A pause ad belongs to no playlist.
         */
        override val playlistId: String? = null

        /**
         * The stream timer is fixed at zero rather than taken from the stream.
         */
        override val streamTimer: Duration = Duration(0L)

        override val videoId: String = stream.videoId

        override val playbackId: String = stream.playbackId

        /**
         * All three positions come from the Paused snapshot passed in by the caller, so the record
         * reports where playback stood at that pause.
         */
        override val contentPosition: AdContext = pausedAt.contentPosition

        override val streamPosition: AdContext = pausedAt.streamPosition

        override val wallClock: AdContext = pausedAt.wallClock

        override val adDuration: Duration = Duration(0L)

        /**
         * Index 0 together with numAds 1 reports the pause ad as the only ad in its break.
         */
        override val adIndex: Int = 0

        override val numAds: Int = 1

        /**
         * Break title is empty here but null in the slot record.
         */
        override val breakTitle: String = ""

        // pause ads have no position among the regular ad breaks
        override val breakIndex: Int = -1

        override val breakType: String = "pause"

        override val adBreakDuration: Duration = Duration(0L)

        /**
         * Only the action, the beacon and the index are printed; stream and creative fields are
         * left out.
         */
        override fun toString(): String = "$action | $beacon | beaconIndex: $beaconIndex"
    }

    /**
     * Break-level record for a slot beacon. It has no beacon index and no creative fields, and it
     * reads the URL from beacon.url.location once at construction instead of through a delegate.
     */
    data class PauseAdSlotBeaconAdBreakSchemaImpl(
        override val action: BeaconSchema.BeaconDeliveryState,
        override val beaconType: BeaconAdBreakSchema.AdBreakBeaconType,
        val beacon: Beacon2,
        val stream: Stream,
        val pausedAt: PlaybackStates.Paused
    ) : BeaconAdBreakSchema {

        override val beaconUrl: String = beacon.url.location

        /**
         * Declared as var and starting at null, so code holding the record can set it later.
         * Because it is not a constructor parameter, it does not affect equality.
         */
        override var breakTitle: String? = null

        override val playbackStartType: PlaybackStartType = stream.playbackStartType.toPlaybackStartType()

        /**
         * Also mutable and starting at null, unlike the fixed null playlistId in the ad-level
         * record.
         */
        override var playlistId: String? = null

        override val streamProviderSessionId: String = stream.streamProviderSessionId ?: "unknown"

        override val streamType: StreamType = stream.streamType.toEventStreamsType()

        override val clientStreamType: String? = stream.clientStreamType

        override val streamTimer: Duration = Duration(0L)

        override val videoId: String = stream.videoId

        override val playbackId: String = stream.playbackId

        override val contentPosition: AdContext = pausedAt.contentPosition

        override val streamPosition: AdContext = pausedAt.streamPosition

        override val wallClock: AdContext = pausedAt.wallClock

        /**
         * Zero ads here, while the ad-level record reports one.
         */
        override val numAds: Int = 0

        // pause ads have no position among the regular ad breaks
        override val breakIndex: Int = -1

        override val breakType: String = "pause"

        override val adBreakDuration: Duration = Duration(0L)

        override fun toString(): String = "$action | $beacon | slot beacon"
    }

    /**
     * Differs from emitBeaconSentEvent only in the ACKNOWLEDGED state.
     */
    override fun emitBeaconAcknowledgedEvent(
        beacon: PauseAdBeacon.Ad,
        beaconIndex: Int,
        pauseAd: NonLinearAdModel,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        val event = PausedAdBeaconAdSchemaImpl(
            BeaconSchema.BeaconDeliveryState.ACKNOWLEDGED,
            beacon.toEventStreamsBeaconType(),
            beaconIndex,
            beacon,
            pauseAd,
            stream,
            pausedAt
        )
        eventStreamsCallbacks?.onBeaconAdEvent(event)
    }

    override fun emitBeaconSentEvent(
        beacon: PauseAdBeacon.Ad,
        beaconIndex: Int,
        pauseAd: NonLinearAdModel,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        val event = PausedAdBeaconAdSchemaImpl(
            BeaconSchema.BeaconDeliveryState.SENT,
            beacon.toEventStreamsBeaconType(),
            beaconIndex,
            beacon,
            pauseAd,
            stream,
            pausedAt
        )
        eventStreamsCallbacks?.onBeaconAdEvent(event)
    }

    /**
     * Slot records go to onBeaconAdBreakEvent, not onBeaconAdEvent.
     */
    override fun emitSlotBeaconAcknowledgedEvent(
        beacon: PauseAdBeacon.Slot,
        beaconIndex: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        val event = PauseAdSlotBeaconAdBreakSchemaImpl(
            BeaconSchema.BeaconDeliveryState.ACKNOWLEDGED,
            beacon.toEventStreamsSlotBeaconType(),
            beacon,
            stream,
            pausedAt
        )
        eventStreamsCallbacks?.onBeaconAdBreakEvent(event)
    }

    override fun emitSlotBeaconSentEvent(
        beacon: PauseAdBeacon.Slot,
        beaconIndex: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        val event = PauseAdSlotBeaconAdBreakSchemaImpl(
            BeaconSchema.BeaconDeliveryState.SENT,
            beacon.toEventStreamsSlotBeaconType(),
            beacon,
            stream,
            pausedAt
        )
        eventStreamsCallbacks?.onBeaconAdBreakEvent(event)
    }

    /**
     * This when has no else branch, so it compiles only while every subtype of PauseAdBeacon.Ad is
     * mapped. Adding a new beacon kind therefore forces a mapping here.
     */
    private fun PauseAdBeacon.Ad.toEventStreamsBeaconType(): BeaconAdSchema.AdBeaconType = when (this) {
        is PauseAdBeacon.Ad.Impression -> BeaconAdSchema.AdBeaconType.IMPRESSION
        is PauseAdBeacon.Ad.Complete -> BeaconAdSchema.AdBeaconType.COMPLETE
    }

    /**
     * Slot impression and complete map onto the break-level beacon types. Like the ad mapping,
     * this when must cover every Slot subtype.
     */
    private fun PauseAdBeacon.Slot.toEventStreamsSlotBeaconType(): BeaconAdBreakSchema.AdBreakBeaconType = when (this) {
        is PauseAdBeacon.Slot.SlotImpression -> BeaconAdBreakSchema.AdBreakBeaconType.IMPRESSION
        is PauseAdBeacon.Slot.SlotComplete -> BeaconAdBreakSchema.AdBreakBeaconType.COMPLETE
    }
}

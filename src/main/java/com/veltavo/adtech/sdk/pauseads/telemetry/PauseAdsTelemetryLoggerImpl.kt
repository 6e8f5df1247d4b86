/*
 * Turns pause-ad lifecycle callbacks into typed telemetry events sent through the logger taken
 * from the injected Telemetry, and writes the remaining outcomes to a plain string log. These
 * callbacks cover beacons sent, beacon HTTP responses, network failures, render and asset-load
 * errors, and pause-request errors. Beacon methods share two private builders: one assembles
 * non-linear ad beacon attributes from the beacon, ad, paused playhead and stream, and the other
 * assembles ad-break attributes for slot beacons. Response handlers classify the status code with
 * HttpResponse.fromCode and emit an error event only for Failure results; other codes go to the
 * string log. The class holds no mutable state, so its methods can be called in any order.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.core.services.toAdMetadata
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlaybackStates
import com.veltavo.adtech.sdk.pauseads.domain.interactor.Stream
import com.veltavo.adtech.sdk.pauseads.domain.interactor.completionCount
import com.veltavo.adtech.sdk.pauseads.domain.interactor.impressionCount
import com.veltavo.adtech.sdk.pauseads.telemetry.events.DynamicPauseAdRequestErrorEvent
import com.veltavo.adtech.sdk.pauseads.telemetry.events.PauseAdAssetLoadErrorEvent
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes.AdBreakType
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes.AdBreakTrackingEvent
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult.NetworkError
import com.veltavo.adtech.sdk.telemetry.NonLinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes.VastTrackingEvent
import com.veltavo.adtech.sdk.telemetry.attributes.AdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.NonLinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.VastAdBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.toStreamingManifestType
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent
import com.veltavo.adtech.sdk.telemetry.events.NonLinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.NonLinearAdBeaconEvent
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import timber.log.Timber

/**
 * Implementation of the [PauseAdsTelemetryLogger] interface
 * that logs to telemetry and to a logstream.
 */
internal class PauseAdsTelemetryLoggerImpl(
    telemetry: Telemetry,
    private val log: (msg: String) -> Unit = { message -> Timber.tag(PAUSE_AD_TELEMETRY_TAG).d(message) }
) : PauseAdsTelemetryLogger {

    // Read once at construction; every telemetry event in this class goes through this same logger
    // instance.
    private val telemetryLogger = telemetry.logger

    // Emits a NonLinearAdBeaconEvent built by createPauseAdBeaconEventAttributes; unlike
    // logSlotBeaconSent, nothing is written to the string log here.
    override fun logPauseAdBeaconSent(
        beaconIndex: Int,
        pauseAdBeacon: PauseAdBeacon,
        pauseAd: NonLinearAdModel,
        pausedAt: PlaybackStates.Paused,
        stream: Stream
    ) {
        val attributes =
            createPauseAdBeaconEventAttributes(beaconIndex, pauseAdBeacon, pauseAd, pausedAt, stream)

        telemetryLogger.logEvent(NonLinearAdBeaconEvent(attributes))
    }

    // Reports a render failure with the same event and attribute types as logAssetLoadError. No
    // exception is thrown here, so a new Exception carrying the fixed message is created only to
    // give the error attributes a stack trace, and that trace starts in this method.
    override fun logPauseAdRenderErrorEvent(pauseAd: NonLinearAdModel, paused: PlaybackStates.Paused, stream: Stream) {
        val message = "Pause Ad could not be rendered"
        // Both positions are taken from the moment playback paused, converted to milliseconds and
        // wrapped in LongValueWrapper, for example a pause at 95 s becomes 95000.
        val streamPosition = LongValueWrapper(paused.streamPosition.getInMilliseconds())
        val contentPosition = LongValueWrapper(paused.contentPosition.getInMilliseconds())
        val playheadAttributes = PlayheadAttributesImpl(streamPosition, contentPosition)

        // The manifest type is derived from the stream type, the same way every attribute set in
        // this class derives it.
        val streamingManifestType = stream.streamType.toStreamingManifestType()
        val playbackAttributes = PlaybackAttributesImpl(
            stream.videoId,
            stream.playbackId,
            streamingManifestType
        )

        // The ad is turned into generic ad metadata, so the error event is tied to the specific
        // pause ad that failed.
        val adAttributes = AdAttributesImpl(pauseAd.toAdMetadata())
        val errorAttributes =
            ErrorAttributesImpl(ErrorScope.BACKGROUND, Exception(message).stackTraceToString())

        val attributes = NonLinearAssetLoadAttributes(
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes,
            adAttributes = adAttributes,
            errorAttributes = errorAttributes
        )
        val event = PauseAdAssetLoadErrorEvent(message, attributes)

        telemetryLogger.logEvent(event)
    }

    // Same attribute layout as logPauseAdRenderErrorEvent, but the message and the stack trace
    // both come from the caught exception.
    override fun logAssetLoadError(
        pauseAd: NonLinearAdModel,
        paused: PlaybackStates.Paused,
        stream: Stream,
        exception: Exception
    ) {
        // An exception with a null message still yields a readable event message through this
        // fallback text.
        val message = exception.message ?: "Asset Load Error"
        val streamPosition = LongValueWrapper(paused.streamPosition.getInMilliseconds())
        val contentPosition = LongValueWrapper(paused.contentPosition.getInMilliseconds())
        val playheadAttributes = PlayheadAttributesImpl(streamPosition, contentPosition)

        val streamingManifestType = stream.streamType.toStreamingManifestType()
        val playbackAttributes = PlaybackAttributesImpl(
            stream.videoId,
            stream.playbackId,
            streamingManifestType
        )

        val adAttributes = AdAttributesImpl(pauseAd.toAdMetadata())
        val errorAttributes =
            ErrorAttributesImpl(ErrorScope.BACKGROUND, exception.stackTraceToString())

        val attributes = NonLinearAssetLoadAttributes(
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes,
            adAttributes = adAttributes,
            errorAttributes = errorAttributes
        )
        val event = PauseAdAssetLoadErrorEvent(message, attributes)

        telemetryLogger.logEvent(event)
    }

    // Handles a beacon that got an HTTP reply. Only codes that fromCode classifies as Failure
    // produce a NonLinearAdBeaconErrorEvent; any other result just writes a line such as "Received
    // <code> for PauseAd beacon <beacon>" to the string log.
    override fun logPauseAdBeaconResponse(
        beaconIndex: Int,
        pauseAdBeacon: PauseAdBeacon,
        pauseAd: NonLinearAdModel,
        responseCode: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        // The smart cast in the Failure branch lets the classified result be passed straight into
        // the error attributes.
        val response = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)

        when (response) {
            is HttpResultAttributes.HttpResult.Failure -> {
                val eventAttributes =
                    createPauseAdBeaconEventAttributes(beaconIndex, pauseAdBeacon, pauseAd, pausedAt, stream)
                val attributes = NonLinearAdBeaconErrorEventAttributesImpl(response, eventAttributes)

                telemetryLogger.logEvent(NonLinearAdBeaconErrorEvent(attributes))
            }
            else -> log("Received $responseCode for PauseAd beacon $pauseAdBeacon")
        }
    }

    // Handles a beacon request that failed before any HTTP reply, so there is no status code. The
    // exception is wrapped in NetworkError so it fits the same error-attributes type as HTTP
    // failures, and an error event is sent unconditionally.
    override fun logPauseAdBeaconError(
        beaconIndex: Int,
        pauseAdBeacon: PauseAdBeacon,
        pauseAd: NonLinearAdModel,
        exception: Exception,
        stream: Stream,
        pausedAt: PlaybackStates.Paused
    ) {
        val eventAttributes =
            createPauseAdBeaconEventAttributes(beaconIndex, pauseAdBeacon, pauseAd, pausedAt, stream)
        val networkError = NetworkError(exception)
        val attributes = NonLinearAdBeaconErrorEventAttributesImpl(networkError, eventAttributes)

        telemetryLogger.logEvent(NonLinearAdBeaconErrorEvent(attributes))
    }

    // Slow loads are written only to the string log with the load time in seconds and are not sent
    // as telemetry.
    override fun logCreativeLoadedSlowly(pauseAd: NonLinearAdModel, loadTime: Duration) {
        log("PauseAd loaded slowly, taking ${loadTime.getInSeconds()}s")
    }

    override fun logPauseAdHiddenEvent(pauseAd: NonLinearAdModel) {
        log("PauseAd hidden")
    }

    // Logs only, with no telemetry event. When the ad carries shoppable overlay data, the line
    // also names the overlay creative URL and the product QR code creative URL; otherwise it names
    // just the main creative.
    override fun logPauseAdShownEvent(pauseAd: NonLinearAdModel) {
        val shoppableOverlay = pauseAd.shoppableOverlayData
        if (shoppableOverlay != null) {
            log(
                "PauseAd shown for creatives ${pauseAd.creative}, " +
                    "${shoppableOverlay.creativeUrl}, " +
                    "${shoppableOverlay.productQRCodeCreativeUrl}"
            )
        } else {
            log("PauseAd shown for creative ${pauseAd.creative}")
        }
    }

    // Mirrors logPauseAdBeaconResponse for slot beacons, but its attributes come from
    // createSlotBeaconEventAttributes, which also needs the caller's adCount.
    override fun logSlotBeaconResponse(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        responseCode: Int,
        stream: Stream,
        pausedAt: PlaybackStates.Paused,
        adCount: Int
    ) {
        val response = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)

        when (response) {
            is HttpResultAttributes.HttpResult.Failure -> {
                // A failed slot beacon is written to the string log before the
                // AdBreakBeaconErrorEvent is sent, so it shows in both places.
                log("Slot beacon failed with $responseCode: $slotBeacon")
                val eventAttributes =
                    createSlotBeaconEventAttributes(beaconIndex, slotBeacon, pausedAt, stream, adCount)
                val attributes = PauseAdSlotBeaconErrorAttributesImpl(response, eventAttributes)

                telemetryLogger.logEvent(AdBreakBeaconErrorEvent(attributes))
            }
            else -> log("Received $responseCode for PauseAd slot beacon $slotBeacon")
        }
    }

    // Transport-level slot beacon failure: logs the exception message, then sends an
    // AdBreakBeaconErrorEvent with the exception wrapped in NetworkError.
    override fun logSlotBeaconError(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        exception: Exception,
        stream: Stream,
        pausedAt: PlaybackStates.Paused,
        adCount: Int
    ) {
        log("Slot beacon error for $slotBeacon: ${exception.message}")
        val eventAttributes =
            createSlotBeaconEventAttributes(beaconIndex, slotBeacon, pausedAt, stream, adCount)
        val networkError = NetworkError(exception)
        val attributes = PauseAdSlotBeaconErrorAttributesImpl(networkError, eventAttributes)

        telemetryLogger.logEvent(AdBreakBeaconErrorEvent(attributes))
    }

    // Writes the beacon and its index to the string log, then sends an AdBreakBeaconEvent with the
    // slot attributes.
    override fun logSlotBeaconSent(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        pausedAt: PlaybackStates.Paused,
        stream: Stream,
        adCount: Int
    ) {
        log("PauseAd slot beacon sent: $slotBeacon (index=$beaconIndex)")
        val attributes = createSlotBeaconEventAttributes(beaconIndex, slotBeacon, pausedAt, stream, adCount)
        telemetryLogger.logEvent(AdBreakBeaconEvent(attributes))
    }

    // A pause request error has no ad attached, so its attributes carry only playback, playhead
    // and error parts. The caller's message becomes the event message.
    override fun logPauseRequestError(message: String, paused: PlaybackStates.Paused, stream: Stream) {
        val streamPosition = paused.streamPosition
        val streamPositionMs = LongValueWrapper(streamPosition.getInMilliseconds())
        val contentPositionMs = LongValueWrapper(paused.contentPosition.getInMilliseconds())
        val playheadAttributes = PlayheadAttributesImpl(streamPositionMs, contentPositionMs)
        // The manifest type comes from stream.streamType, as with every other event built in this
        // class.
        val playbackAttributes = PlaybackAttributesImpl(
            stream.videoId,
            stream.playbackId,
            stream.streamType.toStreamingManifestType()
        )
        // The scope is BACKGROUND, matching the render and asset-load error events.
        val errorAttributes = ErrorAttributesImpl(ErrorScope.BACKGROUND, "")
        val attributes = NonLinearPauseRequestErrorAttributeImpl(
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes,
            errorAttributes = errorAttributes
        )

        telemetryLogger.logEvent(DynamicPauseAdRequestErrorEvent(message, attributes))
    }

    // The pause's stream position in milliseconds is used three times: as the ad start position in
    // the non-linear ad attributes, as the top-level adStartPosition, and as the playhead stream
    // position. For example, a pause at stream 95 s and content 80 s gives 95000, 95000 and 80000.
    private fun createPauseAdBeaconEventAttributes(
        beaconIndex: Int,
        pauseAdBeacon: PauseAdBeacon,
        pauseAd: NonLinearAdModel,
        pausedAt: PlaybackStates.Paused,
        stream: Stream
    ): NonLinearAdBeaconEvent.Attributes {
        val streamPositionMs = LongValueWrapper(pausedAt.streamPosition.getInMilliseconds())

        val pauseAdAttributes =
            NonLinearAdAttributesImpl(
                ad = pauseAd.toAdMetadata(),
                nonLinearAdType = NonLinearAdAttributes.NonLinearAdType.PAUSE_AD,
                adStartPosition = streamPositionMs
            )
        val playbackAttributes = PlaybackAttributesImpl(
            stream.videoId,
            stream.playbackId,
            stream.streamType.toStreamingManifestType()
        )
        val playheadAttributes = PlayheadAttributesImpl(
            streamPosition = streamPositionMs,
            contentPosition = LongValueWrapper(pausedAt.contentPosition.getInMilliseconds())
        )

        // Both when expressions have no else branch, so a new PauseAdBeacon subtype has to be
        // handled here before this compiles. For impressions, typeCount is
        // pauseAd.impressionCount; for completions, it is pauseAd.completionCount.
        val eventAttributes = VastAdBeaconAttributesImpl(
            beaconIndex = beaconIndex,
            url = pauseAdBeacon.url.location,
            vastTrackingEvent = when (pauseAdBeacon) {
                is PauseAdBeacon.Ad.Impression -> VastTrackingEvent.IMPRESSION
                is PauseAdBeacon.Ad.Complete -> VastTrackingEvent.COMPLETE
                is PauseAdBeacon.Slot -> VastTrackingEvent.COMPLETE
            },
            typeCount = when (pauseAdBeacon) {
                is PauseAdBeacon.Ad.Impression -> pauseAd.impressionCount
                is PauseAdBeacon.Ad.Complete -> pauseAd.completionCount
                is PauseAdBeacon.Slot -> 0
            }
        )

        // Combines the ad, playback, playhead and VAST beacon parts into the single attributes
        // object shared by the sent, response and error events.
        val attributes = NonLinearAdBeaconEventAttributesImpl(
            nonLinearAdAttributes = pauseAdAttributes,
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes,
            vastAdBeaconAttributes = eventAttributes,
            adStartPosition = streamPositionMs
        )
        return attributes
    }

    // The slot tracking event and typeCount are chosen per slot subtype. typeCount is the number
    // of URLs of that kind in stream.slotBeacons, so with three impression URLs every
    // SlotImpression beacon reports typeCount 3 and is told apart only by beaconIndex.
    private fun createSlotBeaconEventAttributes(
        beaconIndex: Int,
        slotBeacon: PauseAdBeacon.Slot,
        pausedAt: PlaybackStates.Paused,
        stream: Stream,
        adCount: Int
    ): AdBreakBeaconEvent.Attributes {
        val pauseAdSlotAttributes =
            AdBreakBeaconAttributesImpl(
                adBreakTrackingEvent = when (slotBeacon) {
                    is PauseAdBeacon.Slot.SlotImpression -> AdBreakTrackingEvent.SLOT_IMPRESSION
                    is PauseAdBeacon.Slot.SlotComplete -> AdBreakTrackingEvent.COMPLETE
                },
                beaconIndex = beaconIndex,
                url = slotBeacon.url.location,
                typeCount = when (slotBeacon) {
                    is PauseAdBeacon.Slot.SlotImpression -> stream.slotBeacons.impressionUrls.size
                    is PauseAdBeacon.Slot.SlotComplete -> stream.slotBeacons.completeUrls.size
                }
            )

        // The break is reported as a MIDROLL positioned at the pause's stream position, with
        // adCount passed through unchanged from the caller.
        val adBreakAttributes =
            AdBreakAttributesImpl(
                LongValueWrapper(pausedAt.streamPosition.getInMilliseconds()),
                TimeMath(0L),
                AdBreakType.MIDROLL,
                0,
                adCount,
                "",
                ""
            )

        val playbackAttributes = PlaybackAttributesImpl(
            contentId = stream.videoId,
            playbackId = stream.playbackId,
            streamingManifestType = stream.streamType.toStreamingManifestType()
        )

        // These come from the same pausedAt as in createPauseAdBeaconEventAttributes, so slot and
        // ad beacon events for one pause carry matching playhead positions.
        val playheadAttributes = PlayheadAttributesImpl(
            streamPosition = LongValueWrapper(pausedAt.streamPosition.getInMilliseconds()),
            contentPosition = LongValueWrapper(pausedAt.contentPosition.getInMilliseconds())
        )

        return PauseAdSlotBeaconEventAttributesImpl(
            adBreakBeaconAttributes = pauseAdSlotAttributes,
            adBreakAttributes = adBreakAttributes,
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes
        )
    }

    // Holds the tag used by the constructor's default log lambda; a log function passed to the
    // constructor does not use it.
    companion object {
        private const val PAUSE_AD_TELEMETRY_TAG = "PauseAds"
    }
}

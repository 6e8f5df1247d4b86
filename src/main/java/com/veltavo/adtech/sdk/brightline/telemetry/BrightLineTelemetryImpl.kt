/*
 * Turns BrightLine ad-integration callbacks into telemetry. Interactions and failures become
 * events sent through the telemetry logger, and slow ad loads become a tracer span marked as an
 * error. Private builders assemble attribute objects from the playable, the caller's payload and
 * the two playhead positions. The nested data classes merge several attribute interfaces through
 * Kotlin delegation into the single attributes type that each event expects. Every public method
 * builds new objects and keeps no state between calls, so calls may come in any order once the
 * class is constructed.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.brightline.BrightLineTelemetry
import com.veltavo.adtech.sdk.brightline.observables.models.BrightLineAdEvent
import com.veltavo.adtech.sdk.playerservices.toVastAdData
import com.veltavo.adtech.sdk.playerservices.streamingManifestType
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.InteractionEventAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.LinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.ralranex.adtech.common.TimeMath
import com.ralranex.adtech.common.toLongValueWrapper
import timber.log.Timber

private const val LOG_TAG = "BrightLineViewModel"

class BrightLineTelemetryImpl(
    telemetry: Telemetry,
) : BrightLineTelemetry {
    /**
     * Taken from the injected telemetry once, at construction. Every event-producing method sends
     * its event through this logger.
     */
    private val telemetryLogger: Telemetry.Logger = telemetry.logger
    /**
     * Used only by logBrightLineSlowLoad, which records a span instead of an event.
     */
    private val tracer: Telemetry.Tracer = telemetry.tracer

    /**
     * Builds the shared attribute bundle that every error event here carries: the error scope,
     * playback identity and playhead positions. Stream position comes before content position.
     * Both are plain Longs, so a caller that swaps them compiles but mislabels the values. The
     * callers below pass currentStreamPlayheadPosition first to match this order.
     */
    private fun createBrightLineErrorEventAttributes(
        playbackId: String,
        playable: Playable,
        streamPositionMs: Long,
        contentPositionMs: Long,
    ): BrightLineErrorEvent.Attributes {
        // Every error event built through this helper is tagged with the BACKGROUND user-impact
        // scope. No caller can override it.
        val errorAttributes =
            ErrorAttributesImpl(
                userImpactScope = ErrorScope.BACKGROUND,
            )
        val playbackAttributes =
            PlaybackAttributesImpl(
                contentId = playable.contentId,
                playbackId = playbackId,
                streamingManifestType = playable.streamingManifestType(),
            )
        // Both positions are wrapped through toLongValueWrapper before they are stored as
        // attributes.
        val playheadAttributes =
            PlayheadAttributesImpl(
                streamPosition = streamPositionMs.toLongValueWrapper(),
                contentPosition = contentPositionMs.toLongValueWrapper(),
            )

        return BrightLineErrorEventAttributes(
            errorAttributes = errorAttributes,
            playbackAttributes = playbackAttributes,
            playheadAttributes = playheadAttributes,
        )
    }

    /**
     * Takes contentId and playbackId from the payload rather than from the playable. Only the
     * streaming manifest type is read from playable, so the payload must carry correct IDs.
     */
    private fun createBrightLineInteractionEventAttributes(
        playable: Playable,
        adInteractionPayload: BrightLineTelemetry.AdInteractionPayload,
    ): BrightLineInteractionEvent.Attributes {
        // Copies each interaction field one-to-one from the payload into the shared interaction
        // attributes.
        val interactionAttributes =
            InteractionEventAttributesImpl(
                contentType = adInteractionPayload.contentType,
                elementType = adInteractionPayload.elementType,
                elementTypeSubType = adInteractionPayload.elementTypeSubType,
                action = adInteractionPayload.action,
                element = adInteractionPayload.element,
                location = adInteractionPayload.location,
                locationPosition = adInteractionPayload.locationPosition,
                personalized = adInteractionPayload.personalized,
                screenName = adInteractionPayload.screenName,
                screenURI = adInteractionPayload.screenURI,
                targetText = adInteractionPayload.targetText,
                targetURI = adInteractionPayload.targetURI,
            )
        val playbackAttributes =
            PlaybackAttributesImpl(
                contentId = adInteractionPayload.contentId,
                playbackId = adInteractionPayload.playbackId,
                streamingManifestType = playable.streamingManifestType(),
            )

        return BrightLineInteractionEventAttributes(
            interactionSharedAttributes = interactionAttributes,
            playbackAttributes = playbackAttributes,
        )
    }

    /**
     * Interface delegation makes this object expose both playback and interaction getters by
     * forwarding each getter to the wrapped instance. It satisfies
     * BrightLineInteractionEvent.Attributes without copying the fields.
     */
    data class BrightLineInteractionEventAttributes(
        val interactionSharedAttributes: InteractionSharedAttributes,
        val playbackAttributes: PlaybackAttributes,
    ) : BrightLineInteractionEvent.Attributes,
        PlaybackAttributes by playbackAttributes,
        InteractionSharedAttributes by interactionSharedAttributes

    /**
     * Layers linear-ad attributes on top of an existing error bundle. The load-time error event
     * therefore carries everything a plain error event has, plus ad and break details. Error
     * getters forward to brightLineErrorEventAttributes, and ad getters forward to
     * linearAdAttributes.
     */
    data class BrightLineAdLoadTimeErrorEventAttributes(
        val linearAdAttributes: LinearAdAttributes,
        val brightLineErrorEventAttributes: BrightLineErrorEvent.Attributes,
    ) : BrightLineAdLoadTimeErrorEvent.Attributes,
        BrightLineErrorEvent.Attributes by brightLineErrorEventAttributes,
        LinearAdAttributes by linearAdAttributes

    /**
     * Combines the three parts from createBrightLineErrorEventAttributes. It is the attributes
     * type used by the unavailable, SDK, manifest and web-view error events.
     */
    data class BrightLineErrorEventAttributes(
        val errorAttributes: ErrorAttributes,
        val playbackAttributes: PlaybackAttributes,
        val playheadAttributes: PlayheadAttributes,
    ) : BrightLineErrorEvent.Attributes,
        PlaybackAttributes by playbackAttributes,
        PlayheadAttributes by playheadAttributes,
        ErrorAttributes by errorAttributes

    /**
     * Maps the player's break type onto the telemetry break type. The mapping has five cases and
     * produces three values.
     */
    private fun AdBreakData.AdBreakType.toAdTechAttributes(): AdBreakAttributes.AdBreakType =
        when (this) {
            AdBreakData.AdBreakType.PREROLL -> AdBreakAttributes.AdBreakType.PREROLL
            AdBreakData.AdBreakType.MIDROLL -> AdBreakAttributes.AdBreakType.MIDROLL
            // A SIDECAR break is reported as MIDROLL.
            AdBreakData.AdBreakType.SIDECAR -> AdBreakAttributes.AdBreakType.MIDROLL
            AdBreakData.AdBreakType.POSTROLL -> AdBreakAttributes.AdBreakType.POSTROLL
            // An UNKNOWN break is reported as PREROLL.
            AdBreakData.AdBreakType.UNKNOWN -> AdBreakAttributes.AdBreakType.PREROLL
        }

    /**
     * Sends one interaction event per call and writes a debug line with the whole event before
     * logging it.
     */
    override fun logAdInteraction(
        playable: Playable,
        adInteractionPayload: BrightLineTelemetry.AdInteractionPayload,
    ) {
        // Rebuilds the payload field by field with the same values before passing it to the
        // attributes builder.
        val attributes =
            createBrightLineInteractionEventAttributes(
                playable = playable,
                adInteractionPayload =
                    BrightLineTelemetry.AdInteractionPayload(
                        playbackId = adInteractionPayload.playbackId,
                        contentType = adInteractionPayload.contentType,
                        elementType = adInteractionPayload.elementType,
                        elementTypeSubType = adInteractionPayload.elementTypeSubType,
                        contentId = adInteractionPayload.contentId,
                        action = adInteractionPayload.action,
                        element = adInteractionPayload.element,
                        location = adInteractionPayload.location,
                        locationPosition = adInteractionPayload.locationPosition,
                        personalized = adInteractionPayload.personalized,
                        screenName = adInteractionPayload.screenName,
                        screenURI = adInteractionPayload.screenURI,
                        targetURI = adInteractionPayload.targetURI,
                        targetText = adInteractionPayload.targetText,
                    ),
            )
        val brightLineSdkEvent =
            BrightLineSdkEvent(
                message = "",
                attributes = attributes,
            )
        Timber.tag("BrightLineViewModel").d(
            "M: logAdClickWhenUserInteractsWithSDK; MS:Payload $brightLineSdkEvent ",
        )
        // The event reaches telemetry only through the logger. The Timber line above is debug
        // output only.
        telemetryLogger.logEvent(brightLineSdkEvent)
    }

    /**
     * Records a slow load as a span rather than an event. The load time travels in the span's
     * attributes. brightLineAd is nullable and affects only the debug log text, never the span.
     */
    override fun logBrightLineSlowLoad(
        loadTimeMs: Long,
        playable: Playable,
        brightLineAd: BrightLineAdEvent.ShowAd?,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        // The span starts here and ends a few lines below. It therefore marks the moment the slow
        // load was reported and does not time the load itself, which is carried as loadTime.
        val span =
            tracer.startSpan(
                "com.ralranex.adtech.brightline.brightlineSlowLoad",
                "brightline",
                BrightLinePlaybackAttributesImpl(
                    contentId = playable.contentId,
                    playbackId = playbackId,
                    streamingManifestType = playable.streamingManifestType(),
                    streamPosition = currentStreamPlayheadPosition.toLongValueWrapper(),
                    contentPosition = currentContentPlayheadPosition.toLongValueWrapper(),
                    loadTime = loadTimeMs,
                ),
            )

        // Adds the ad and break IDs to the log only when an ad is known. Otherwise it logs just
        // the load time and stream position.
        if (brightLineAd != null) {
            Timber.d(
                "M: logBrightLineSlowLoad; MS: LoadTime=${loadTimeMs}ms, AdId=${brightLineAd.linearAdData.adId}, AdBreakId=${brightLineAd.adBreakData.id}, StreamPosition=${currentStreamPlayheadPosition}",
            )
        } else {
            Timber.d(
                "M: logBrightLineSlowLoad; MS: LoadTime=${loadTimeMs}ms, StreamPosition=${currentStreamPlayheadPosition}",
            )
        }
        // The status must be set before end(), because the span is closed immediately afterwards
        // and every slow-load span is reported as an error.
        span.setStatus(TelemetrySpan.SpanStatus.ERROR)
        span.end()
    }

    /**
     * Requires a non-null ad, because the event's linear-ad and ad-break attributes are all
     * derived from it.
     */
    override fun logErrorAdLoadTime(
        message: String,
        playable: Playable,
        brightLineAd: BrightLineAdEvent.ShowAd,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        // Ad duration is end minus start. For example, adStartTime 30000 and adEndTimeMs 45000
        // give 15000, which is passed to TimeMath.toDuration as milliseconds.
        val durationMs =
            brightLineAd.adEndTimeMs -
                brightLineAd.adStartTime
        val attributes =
            createBrightLineErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPosition,
                currentContentPlayheadPosition,
            )
        // Break attributes come from two sources. Start, duration and ad count come from
        // brightLineAd.parent, where adCount is the parent's number of children. Type and break ID
        // come from adBreakData, with the type translated by toAdTechAttributes.
        val brightlineAdLoadTimeErrorEvent =
            BrightLineAdLoadTimeErrorEvent(
                message = message,
                attributes =
                    BrightLineAdLoadTimeErrorEventAttributes(
                        linearAdAttributes =
                            LinearAdAttributesImpl(
                                ad = brightLineAd.linearAdData.toVastAdData(),
                                adIndexInBreak = brightLineAd.index,
                                adStartPosition = brightLineAd.adStartTime.toLongValueWrapper(),
                                adDuration = TimeMath.toDuration(timeInMs = durationMs),
                                linearAdType = LinearAdAttributes.LinearAdType.AD,
                                adBreakAttributes =
                                    AdBreakAttributesImpl(
                                        adBreakStartPosition =
                                            brightLineAd.parent.startTimeMs.toLongValueWrapper(),
                                        adBreakDuration =
                                            TimeMath
                                                .toDuration(
                                                    timeInMs = brightLineAd.parent.durationMs,
                                                ),
                                        adBreakType = brightLineAd.adBreakData.type.toAdTechAttributes(),
                                        typeIndex = -1,
                                        adCount = brightLineAd.parent.children.size,
                                        breakId = brightLineAd.adBreakData.id,
                                        id = "",
                                    ),
                            ),
                        brightLineErrorEventAttributes = attributes,
                    ),
            )
        telemetryLogger.logEvent(
            event = brightlineAdLoadTimeErrorEvent,
        )
    }

    /**
     * Builds the standard error bundle and wraps it in an ad-unavailable event, with no ad details
     * attached.
     */
    override fun logErrorAdUnavailable(
        message: String,
        playable: Playable,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        val errorAttributes =
            createBrightLineErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPosition,
                currentContentPlayheadPosition,
            )

        val brightlineAdUnavailableErrorEvent =
            BrightLineAdUnavailableErrorEvent(
                message = message,
                attributes = errorAttributes,
            )
        telemetryLogger.logEvent(
            brightlineAdUnavailableErrorEvent,
        )
    }

    /**
     * Same shape as the other plain error methods, but it also writes the full event to the debug
     * log before sending it.
     */
    override fun logErrorInitializingBrightLineSDK(
        message: String,
        playable: Playable,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        val errorAttributes =
            createBrightLineErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPosition,
                currentContentPlayheadPosition,
            )
        val brightLineSdkErrorEvent =
            BrightLineSdkErrorEvent(
                message = message,
                attributes = errorAttributes,
            )
        Timber.tag("BrightLineViewModel").d(
            "M: logErrorWhenInitializinggBrightlineSDK; MS:Payload $brightLineSdkErrorEvent ",
        )
        telemetryLogger.logEvent(
            brightLineSdkErrorEvent,
        )
    }

    /**
     * Wraps the standard error bundle in a manifest-unavailable event.
     */
    override fun logErrorManifestUnavailable(
        message: String,
        playable: Playable,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        val errorAttributes =
            createBrightLineErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPosition,
                currentContentPlayheadPosition,
            )
        val brightLineManifestUnavailableErrorEvent =
            BrightLineManifestUnavailableErrorEvent(
                message = message,
                attributes = errorAttributes,
            )
        telemetryLogger.logEvent(
            brightLineManifestUnavailableErrorEvent,
        )
    }

    /**
     * Wraps the standard error bundle in a web-view error event. Only the event type and the
     * message differ from the other plain error methods.
     */
    override fun logWebViewError(
        message: String,
        playable: Playable,
        currentContentPlayheadPosition: Long,
        currentStreamPlayheadPosition: Long,
        playbackId: String,
    ) {
        val errorAttributes =
            createBrightLineErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPosition,
                currentContentPlayheadPosition,
            )
        val brightLineWebViewErrorEvent =
            BrightLineWebViewErrorEvent(
                message = message,
                attributes = errorAttributes,
            )
        telemetryLogger.logEvent(
            brightLineWebViewErrorEvent,
        )
    }
}

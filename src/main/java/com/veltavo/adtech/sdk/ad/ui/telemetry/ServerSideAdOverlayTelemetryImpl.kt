/*
 * Turns ad-overlay activity into telemetry events, covering user clicks on the overlay and
 * failures to load an ad asset. Each public method builds separate attribute objects (interaction,
 * playback, playhead, linear ad, ad break, error). It merges them into one event attributes object
 * through Kotlin interface delegation and hands the event to the telemetry logger. The class keeps
 * no mutable state and needs no call order. With a null telemetry, events are still built but
 * never sent.
 */
package com.veltavo.adtech.sdk.ad.ui.telemetry

import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayTelemetry
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayTelemetry.AdInteractionPayload
import com.veltavo.adtech.sdk.ad.ui.telemetry.events.AdUIAssetLoadErrorEvent
import com.veltavo.adtech.sdk.ad.ui.telemetry.events.AdUISdkEvent
import com.veltavo.adtech.sdk.ad.ui.telemetry.events.AdUInteractionEvent
import com.veltavo.adtech.sdk.playerservices.streamingManifestType
import com.veltavo.adtech.sdk.playerservices.toVastAdData
import com.veltavo.adtech.sdk.telemetry.ActionType
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.InteractionSharedAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.InteractionEventAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.LinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import timber.log.Timber

class ServerSideAdOverlayTelemetryImpl(val telemetry: Telemetry?) : ServerSideAdOverlayTelemetry {

	/**
	 * Read once at construction. A null telemetry makes this null, so every later logEvent call is
	 * skipped by the safe call.
	 */
	private val logger = telemetry?.logger

	/**
	 * Merges the payload's UI fields and its playback identifiers into one attributes object. The
	 * action is fixed to CLICK whatever the payload holds.
	 */
	private fun createAdUIInteractionEventAttributes(
		playable: Playable,
		adInteractionPayload: AdInteractionPayload
	): AdUInteractionEvent.Attributes {
		val interactionEventAttributes = InteractionEventAttributesImpl(
			contentType = adInteractionPayload.contentType,
			elementType = adInteractionPayload.elementType,
			elementTypeSubType = adInteractionPayload.elementTypeSubType,
			action = ActionType.CLICK,
			element = adInteractionPayload.element,
			location = adInteractionPayload.location,
			locationPosition = adInteractionPayload.locationPosition,
			personalized = adInteractionPayload.personalized,
			screenName = adInteractionPayload.screenName,
			screenURI = adInteractionPayload.screenURI,
			targetText = adInteractionPayload.targetText,
			targetURI = adInteractionPayload.targetURI
		)

		// The manifest type comes from the playable, while the content and playback ids come from
		// the payload.
		val playbackAttributes = PlaybackAttributesImpl(
			contentId = adInteractionPayload.contentId,
			playbackId = adInteractionPayload.playbackId,
			streamingManifestType = streamingManifestType(playable)
		)

		// The data class delegates each interface to the matching part, so callers see a single
		// attributes object.
		return AdUIInteractionEventAttributes(
			interactionSharedAttributes = interactionEventAttributes,
			playbackAttributes = playbackAttributes
		)
	}

	override fun logAdInteraction(
		playable: Playable,
		adInteractionPayload: AdInteractionPayload
	) {

		// The incoming payload is rebuilt field by field with identical values before it is turned
		// into attributes.
		val payload = AdUISdkEvent(
			"",
			attributes = createAdUIInteractionEventAttributes(
				playable = playable,
				adInteractionPayload = AdInteractionPayload(
					playbackId = adInteractionPayload.playbackId,
					contentType = adInteractionPayload.contentType,
					elementType = adInteractionPayload.elementType,
					elementTypeSubType = adInteractionPayload.elementTypeSubType,
					contentId = adInteractionPayload.contentId,
					personalized = adInteractionPayload.personalized,
					screenURI = adInteractionPayload.screenURI,
					screenName = adInteractionPayload.screenName,
					element = adInteractionPayload.element,
					location = adInteractionPayload.location,
					locationPosition = adInteractionPayload.locationPosition,
					targetURI = adInteractionPayload.targetURI,
					targetText = adInteractionPayload.targetText)
			)
		)

		// Debug-only trace of the built event under a fixed tag, written even when no telemetry
		// logger exists.
		Timber
			.tag("ServerSideAdViewModel")
			.d("M: logAdClickWhenUserInteractsWithSDK; MS:Payload $payload ")

		logger?.logEvent(payload)
	}

	/**
	 * Reports a failed ad asset load as a background error. It attaches the playback position and
	 * the ad and ad-break context taken from the timeline range.
	 */
	override suspend fun logAssetLoadError(
		playbackId: String,
		playable: Playable,
		playheadData: PlayheadData?,
		linearAd: LinearAdRange,
		exception: Exception
	) {
		// BACKGROUND marks the failure as not blocking the viewer. The full stack trace is kept as
		// a string.
		val errorAttributes = ErrorAttributesImpl(userImpactScope = ErrorScope.BACKGROUND, stackTrace = exception.stackTraceToString())

		// The content id comes from the playable, but the playback id comes from the caller's
		// argument.
		val playbackAttributes = PlaybackAttributesImpl(playable.contentId, playbackId, streamingManifestType(playable))
		// Without playhead data, both stream and content positions are reported as 0 ms rather
		// than leaving the attributes out.
		val playheadAttributes: PlayheadAttributesImpl = playheadData?.let {
			PlayheadAttributesImpl(
				LongValueWrapper.fromMillis(it.streamPlayheadMs),
				LongValueWrapper.fromMillis(it.contentPlayheadMs)
			)
		} ?: PlayheadAttributesImpl(LongValueWrapper.fromMillis(0L), LongValueWrapper.fromMillis(0L))

		// The ad's start and duration arrive in milliseconds and are wrapped in the telemetry's
		// own time types.
		val linearAdAttributes = LinearAdAttributesImpl(
			ad = linearAd.getData().toVastAdData(),
			adIndexInBreak = linearAd.linearAdIndex,
			adStartPosition = LongValueWrapper.fromMillis(linearAd.startTimeMs),
			adDuration = TimeMath.toDuration(linearAd.durationMs),
			linearAdType = LinearAdAttributes.LinearAdType.AD,
			adBreakAttributes = with(linearAd.parent) {
				// Ad-break context is read from the range's parent. The ad count is that parent's
				// number of children, and the break's id fills both breakId and id.
				val adBreakData = getData()
				AdBreakAttributesImpl(
					adBreakStartPosition = LongValueWrapper.fromMillis(startTimeMs),
					adBreakDuration = TimeMath.toDuration(durationMs),
					adBreakType = adBreakData.type.toAdBreakAttribute(),
					typeIndex = chapterIndex,
					adCount = children.size,
					breakId = adBreakData.id,
					id = adBreakData.id
				)
			}
		)

		// An anonymous object combines four attribute parts by delegation, so the event exposes
		// every field without copying them.
		val attributes = object : AdUIAssetLoadErrorEvent.Attributes,
			ErrorAttributes by errorAttributes,
			PlaybackAttributes by playbackAttributes,
			PlayheadAttributes by playheadAttributes,
			LinearAdAttributes by linearAdAttributes {}

		// The event message is the exception's message, which may be null.
		val event: AdUIAssetLoadErrorEvent = AdUIAssetLoadErrorEvent(exception.message, attributes)
		logger?.logEvent(event)
	}

	/**
	 * Maps timeline break types onto the telemetry's smaller set. For example, SIDECAR reports as
	 * MIDROLL and UNKNOWN reports as PREROLL. The when has no else branch, so a new AdBreakType
	 * constant stops compilation until it is mapped here.
	 */
	fun AdBreakData.AdBreakType.toAdBreakAttribute(): AdBreakAttributes.AdBreakType {
		return when(this) {
			AdBreakData.AdBreakType.PREROLL -> AdBreakAttributes.AdBreakType.PREROLL
			AdBreakData.AdBreakType.MIDROLL -> AdBreakAttributes.AdBreakType.MIDROLL
			AdBreakData.AdBreakType.SIDECAR -> AdBreakAttributes.AdBreakType.MIDROLL
			AdBreakData.AdBreakType.POSTROLL -> AdBreakAttributes.AdBreakType.POSTROLL
			AdBreakData.AdBreakType.UNKNOWN -> AdBreakAttributes.AdBreakType.PREROLL
		}
	}

	/**
	 * Equality and toString come from the two wrapped parts, while the interface members forward
	 * to them.
	 */
	data class AdUIInteractionEventAttributes(
		val interactionSharedAttributes: InteractionSharedAttributes,
		val playbackAttributes: PlaybackAttributes
	) : AdUInteractionEvent.Attributes,
		InteractionSharedAttributes by interactionSharedAttributes,
		PlaybackAttributes by playbackAttributes
}

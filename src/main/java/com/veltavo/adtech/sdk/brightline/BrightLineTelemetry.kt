package com.veltavo.adtech.sdk.brightline

import com.veltavo.adtech.sdk.brightline.observables.models.BrightLineAdEvent
import com.veltavo.adtech.sdk.telemetry.ActionType
import com.veltavo.player.common.models.Playable

/**
 * Reports CTA interactions and BrightLine failures. Each error logger takes the content and stream
 * playhead positions and the playback id, so the event can be tied to its session.
 */
interface BrightLineTelemetry {
    /**
     * Only playbackId, action, targetURI and targetText must be given. contentId defaults to an
     * empty string, and every other field falls back to a constant from the companion.
     */
    class AdInteractionPayload(
        val playbackId: String,
        val contentType: String = CONTENT_TYPE,
        val elementType: String = ELEMENT_TYPE,
        val elementTypeSubType: String = ELEMENT_SUB_TYPE,
        val contentId: String = "",
        val action: ActionType,
        val element: String = ELEMENT,
        val location: String = LOCATION,
        val locationPosition: Int = LOCATION_POSITION,
        val personalized: Boolean = PERSONALIZED,
        val screenName: String = SCREEN_NAME,
        val screenURI: String = SCREEN_URI,
        val targetURI: String,
        val targetText: String
    )

    /**
     * Logger for cta user interaction
     * @param playable the current playable
     */
    fun logAdInteraction(playable: Playable, adInteractionPayload: AdInteractionPayload)

    /**
     * Logger for manifest errors.
     * @param playbackId the playbackId of the playback session
     */
    fun logErrorManifestUnavailable(message: String, playable: Playable, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Logger for BrightLine SDK initialization errors.
     * @param playbackId the playbackId of the playback session
     */
    fun logErrorInitializingBrightLineSDK(message: String, playable: Playable, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Logger for ad server errors.
     * @param playbackId the playbackId of the playback session
     */
    fun logErrorAdUnavailable(message: String, playable: Playable, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Logger for ad load time errors.
     * @param playbackId the playbackId of the playback session
     */
    fun logErrorAdLoadTime(message: String, playable: Playable, brightLineAd: BrightLineAdEvent.ShowAd, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Logger for webView errors.
     * @param playbackId the playbackId of the playback session
     */
    fun logWebViewError(message: String, playable: Playable, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Logger for webView slow load.
     * @param playbackId the playbackId of the playback session
     */
    fun logBrightLineSlowLoad(loadTimeMs: Long, playable: Playable, brightLineAd: BrightLineAdEvent.ShowAd?, currentContentPlayheadPosition: Long, currentStreamPlayheadPosition: Long, playbackId: String)

    /**
     * Fixed defaults for the interaction payload, describing a CTA button inside the video player
     * screen.
     */
    companion object {
        const val CONTENT_TYPE = "ad"
        const val ELEMENT_TYPE = "BUTTON"
        const val ELEMENT_SUB_TYPE = "CTA"
        const val ELEMENT = "ad-link"
        const val LOCATION = "videoplayer||"
        // Position 0 is used because the payload does not carry a real slot index.
        const val LOCATION_POSITION = 0
        const val PERSONALIZED = false
        const val SCREEN_NAME = "videoplayer"
        const val SCREEN_URI = "videoplayer"
    }
}

package com.veltavo.adtech.sdk.ad.ui

import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LinearAdRange

/**
 * Interface to the telemetry implementation
 *
 */
interface ServerSideAdOverlayTelemetry {

    /**
     * Implement this method to log your interaction with the Ad
     *
     * @param playable the current [Playable] content
     * @param adInteractionPayload the [AdInteractionPayload] data
     */
    fun logAdInteraction(
        playable: Playable,
        adInteractionPayload: AdInteractionPayload
    )

    /**
     * Implement this method to log an [Exception] that occurred while loading the Ad creative
     *
     * @param playbackId the current Playback Id
     * @param playable [Playable] of the current content
     * @param playheadData will provide you the current [PlayheadData] at the moment of the event
     * @param linearAd the current [LinearAdRange] at the moment of the event
     * @param exception the [Exception] that occurred while loading the Ad creative
     */
    suspend fun logAssetLoadError(
        playbackId: String,
        playable: Playable,
        playheadData: PlayheadData?,
        linearAd: LinearAdRange,
        exception: Exception
    )

    /**
     * A class that maps some constant values required for telemetry purposes.
     *
     * @param playbackId the current Playback Id
     * @param contentType the content type for which the interaction occurred, defaults to [CONTENT_TYPE]
     * @param elementType the element type for which the interaction occurred, defaults to [ELEMENT_TYPE]
     * @param elementTypeSubType the element sub type for which the interaction occurred, defaults to [ELEMENT_SUB_TYPE]
     * @param contentId the id of the content, defaults to an empty string
     * @param element the type of interaction that was realized, defaults to [ELEMENT]
     * @param location the location where the link occurred, defaults to [LOCATION]
     * @param locationPosition the rank of Link relative to other links, defaults to [LOCATION_POSITION]
     * @param personalized whether the content is personalized for the context, defaults to [PERSONALIZED]
     * @param screenName the name of the screen / window for which the event occurred, defaults to [SCREEN_NAME]
     * @param screenURI the URI of the location for which the event occurred, defaults to [SCREEN_URI]
     * @param targetURI the URI visited during the event
     * @param targetText the text of the target of the interaction
     */
    class AdInteractionPayload(
        val playbackId: String,
        val contentType: String = CONTENT_TYPE,
        val elementType: String = ELEMENT_TYPE,
        val elementTypeSubType: String = ELEMENT_SUB_TYPE,
        val contentId: String = "",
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
     * These are the defaults of AdInteractionPayload, so a payload built with only playbackId,
     * targetURI and targetText carries exactly these values.
     */
    companion object {
        // As const vals these are inlined where they are used, so code compiled against an old
        // value keeps it until rebuilt.
        const val CONTENT_TYPE = "ad"
        const val ELEMENT = "ad-link"
        // Sent exactly as written, including the trailing characters.
        const val LOCATION = "videoplayer||"
        // Unlike the other string constants, the element type and sub type are upper case.
        const val ELEMENT_TYPE = "BUTTON"
        const val ELEMENT_SUB_TYPE = "LEARN_MORE"
        // Default rank when the link's position among other links is not given.
        const val LOCATION_POSITION = 0
        const val PERSONALIZED = false
        // Same text as SCREEN_URI but a separate constant; changing one leaves the other
        // unchanged.
        const val SCREEN_NAME = "videoplayer"
        const val SCREEN_URI = "videoplayer"
    }
}

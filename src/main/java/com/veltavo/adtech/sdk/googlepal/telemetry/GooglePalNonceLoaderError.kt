package com.veltavo.adtech.sdk.googlepal.telemetry

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.GooglePALErrorEvents
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes

/**
 * Represents an error that occurred while loading a GooglePAL nonce.
 *
 * @property mPlaybackId The playback ID associated with the request.
 * @property mContentId  The content ID associated with the request.
 * @property exception   The exception that caused the error.
 */
internal class GooglePalNonceLoaderError(
    val mPlaybackId: String,
    val mContentId: String,
    val exception: Exception,
) : GooglePALErrorEvents {

    /**
     * Every nonce loader error shares one event name, "com.ralranex.adtech.pauseAds.PauseAds", built
     * from PAUSE_ADS.
     */
    override val name = "com.ralranex.adtech.pauseAds.$PAUSE_ADS"

    override val subdomain = INFO_RESOLVER_SUBDOMAIN
    override val attributes = object : GooglePALErrorEvents.Attributes {
        override val playbackId: String = mPlaybackId

        override val contentId: String = mContentId

        override val streamingManifestType: PlaybackAttributes.StreamingManifestType =
            PlaybackAttributes.StreamingManifestType.STATIC

        // Scope and manifest type are fixed: every nonce error reports BACKGROUND and STATIC,
        // whatever the request.
        override val userImpactScope = ErrorScope.BACKGROUND

        // The trace is rendered once, when the event is built.
        override val stackTrace: String = exception.stackTraceToString()
    }
}

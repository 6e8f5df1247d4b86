/*
 * Sets up Kantar tracking from a site, app name and market, and returns the outcome as a
 * KantarInitResult, so an Exception thrown during setup becomes a Failure. initialize stores the
 * c.b0 result and a KantarStreamAdapter sized from the display metrics, then passes both to a
 * KantarStreamTrackerImpl. The tracker keeps at most one current stream: each start call ends the
 * previous one first.
 */
package com.veltavo.adtech.sdk.kantar.repository

import android.content.Context
import com.veltavo.adtech.kantar.KantarMarket
import de.spring.mobile.c
import de.spring.mobile.k
import de.spring.mobile.l
import timber.log.Timber

internal class KantarRepositoryImpl(
    private val context: Context,
    private val playerName: String,
    private val playerVersion: String
) : KantarRepository {

    private var springStreams: c? = null
    private var streamAdapter: l? = null

    @Suppress("TooGenericExceptionCaught")
    override fun initialize(
        site: String,
        appName: String,
        market: KantarMarket,
        playbackStateProvider: KantarPlaybackStateProvider
    ): KantarInitResult {
        // Any Exception thrown by c.b0 or by building the adapter is logged and returned as a
        // Failure.
        return try {
            springStreams = c.b0(site, appName, context, market.countryCode)

            val displayMetrics = context.resources.displayMetrics
            streamAdapter = KantarStreamAdapter(
                playerName = playerName,
                playerVersion = playerVersion,
                screenWidth = displayMetrics.widthPixels,
                screenHeight = displayMetrics.heightPixels,
                playbackStateProvider = playbackStateProvider
            )

            // Copied to a local val so the null check smart-casts; the mutable field itself cannot
            // be smart-cast.
            val components = springStreams
            if (components != null) {
                Timber.tag("KantarPlugin")
                    .d("Initialized Kantar stream adapter for site $site and market ${market.countryCode}")
                // The !! cannot fail here because streamAdapter was given a new
                // KantarStreamAdapter a few lines above.
                KantarInitResult.Success(KantarStreamTrackerImpl(components, streamAdapter!!))
            } else {
                Timber.tag("KantarPlugin").e("Failed to initialize Kantar stream adapter")
                KantarInitResult.Failure(IllegalStateException("Failed to initialize Kantar components"))
            }
        } catch (e: Exception) {
            Timber.tag("KantarPlugin").e(e, "Failed to initialize Kantar stream adapter")
            KantarInitResult.Failure(e)
        }
    }

    /**
     * Holds the current k so that a later start or stop can end it; null means nothing is being
     * tracked.
     */
    class KantarStreamTrackerImpl(
        private val springStreams: c,
        private val streamAdapter: l
    ) : KantarRepository.KantarStreamTracker {
        private var currentStream: k? = null

        override fun startContentTracking(attributes: Map<String, Any?>) {
            // Ending the previous stream first means a content stream and an ad stream are never
            // open together. Switching from ad to content replaces the ad stream.
            stopTracking()
            currentStream = springStreams.c0(streamAdapter, attributes)
            Timber.tag("KantarPlugin").d("Started Kantar content tracking - attributes = $attributes")
        }

        override fun startAdTracking(attributes: Map<String, Any?>) {
            stopTracking()
            currentStream = springStreams.c0(streamAdapter, attributes)
            Timber.tag("KantarPlugin").d("Started Kantar ad tracking - attributes = $attributes")
        }

        override fun stopTracking() {
            // The safe call skips k() when no stream exists, so calling stopTracking twice in a
            // row does nothing the second time.
            currentStream?.apply {
                k()
                Timber.tag("KantarPlugin").d("Stopped Kantar tracking stream")
            }
            currentStream = null
        }
    }
}

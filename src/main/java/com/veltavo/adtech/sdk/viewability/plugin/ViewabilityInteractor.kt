/*
 * Tracks viewable impressions of linear ads and sends their beacon URLs. onAdEvent loads ad and ad
 * break data and builds an ImpressionTracker. onProgressEvent then fires viewable URLs as the
 * stream playhead passes each trigger time. A non-recoverable error flushes the remaining
 * impressions as view undetermined, and player exit flushes them as not viewable. Playback and
 * playhead attributes from earlier events are kept and attached as context to each request. All
 * subscriptions share one CompositeDisposable, so clearing it cancels pending loads and requests
 * together.
 */
package com.veltavo.adtech.sdk.viewability.plugin

import com.veltavo.adtech.sdk.playerservices.getDataRx
import com.veltavo.adtech.sdk.playerservices.getPlaybackId
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.viewability.ViewabilityPluginRepository
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.models.timeline.LinearAdRange
import io.reactivex.Single
import com.ralranex.adtech.common.LongValueWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class ViewabilityInteractor(
    private val defaultInScreenTime: Double,
    internal val pluginRepository: ViewabilityPluginRepository
) {
    /**
     * Set by onPlaybackInfoResolutionStartEvent and onProgressEvent. Until both are set, requests
     * go out with a null context.
     */
    private var playbackAttributes: PlaybackAttributes? = null
    private var playheadAttributes: PlayheadAttributes? = null
    private val disposable = CompositeDisposable()

    /**
     * Null until ad data with viewable impressions arrives, and again after
     * clearViewabilityDisposable. Data from a later ad replaces it.
     */
    internal var tracker: ImpressionTracker? = null

    /**
     * Unlike dispose, clear leaves the composite usable for later subscriptions. Dropping the
     * tracker stops any further beacons for the current ad.
     */
    fun clearViewabilityDisposable() {
        disposable.clear()
        tracker = null
    }

    fun onAdEvent(ad: LinearAdRange) {
        Timber.tag("Viewability").d("onAdEvent viewableImpressions")
        val adBreak = ad.parent
        // Both data loads must succeed. If either fails, only a log line is written. If the ad
        // data has no viewable impressions, the tracker is left as it was, so an earlier ad's
        // tracker stays in place.
        disposable += Single.zip(
            ad.getDataRx(),
            adBreak.getDataRx()
        ) { adData, adBreakData ->
            adData to adBreakData
        }.subscribe({ (adData, adBreakData) ->
            adData.viewableImpressions?.let { impressions ->
                tracker = ImpressionTracker(impressions.map { impression ->
                    Timber.tag("Viewability").d(
                        "ad.startTime ${ad.startTimeMs}  "
                    )
                    Timber.tag("Viewability").d(
                        "inScreenTime ${impression.inScreenTime ?: defaultInScreenTime}  "
                    )
                    // For an ad starting at 10000 ms with no in-screen time, the default 2.0 gives
                    // a trigger time of 12000 ms.
                    Timber.tag("Viewability").d(
                        "triggerTime ${ad.startTimeMs + (impression.inScreenTime ?: defaultInScreenTime) * 1000}"
                    )
                    // In-screen time is given in seconds, the ad start in milliseconds
                    ViewableImpression(
                        triggerTime = ad.startTimeMs + (impression.inScreenTime ?: defaultInScreenTime) * 1000,
                        viewable = impression.viewable,
                        notViewable = impression.notViewable,
                        viewUndetermined = impression.viewUndetermined
                    )
                }, adId = adData.adId ?: "", adBreakId = adBreakData.id)
            }
            // Logged once both loads succeed, whether or not the ad had impressions.
            Timber.tag("Viewability").d(
                "onAdEvent getDataRx call completes  "
            )
        }, { error -> Timber.tag("Viewability").d("onAdEvent getDataRx failed: ${error?.message}") })
    }

    /**
     * Live content is reported as a dynamic manifest, and anything else as static.
     */
    fun onPlaybackInfoResolutionStartEvent(event: PlaybackEvent.NextStreamEvent) {
        playbackAttributes = PlaybackAttributesImpl(
            contentId = event.mediaItem.id,
            playbackId = event.playbackId,
            streamingManifestType = if (event.mediaItem.initialStreamMode.isLiveContent) {
                PlaybackAttributes.StreamingManifestType.DYNAMIC
            } else {
                PlaybackAttributes.StreamingManifestType.STATIC
            }
        )
    }

    /**
     * Playhead attributes are refreshed before impressions are checked, so any request sent from
     * this event carries the current positions.
     */
    fun onProgressEvent(event: PlaybackProgressEvent) {
        val contentPlayhead = event.playheads.contentPlayheadMs.toLongMs()
        val streamPlayhead = event.playheads.streamPlayheadMs.toLongMs()
        playheadAttributes = PlayheadAttributesImpl(
            streamPosition = LongValueWrapper(streamPlayhead),
            contentPosition = LongValueWrapper(contentPlayhead)
        )

        // The raw stream playhead in milliseconds, not the converted Long, is compared against
        // trigger times. When nothing is due, an empty list reaches performRequests, which only
        // logs.
        tracker?.let { t ->
            t.viewableImpressions(event.playheads.streamPlayheadMs).let { urls ->
                Timber.tag("Viewability").d(
                    "onProgressEvent:Perform requests for viewabile impressions: $urls"
                )
                performRequests(urls, t)
            }
        }
    }

    /**
     * Recoverable errors are ignored. A fatal one drains every impression not yet fired, so later
     * progress events send nothing.
     */
    fun onErrorEvent(error: PlaybackEvent.PlayerErrorEvent) {
        tracker?.let { t ->
            if (!error.isRecoverable) {
                t.viewUndetermined().let { urls ->
                    Timber.tag("Viewability")
                        .d("onErrorEvent: Perform requests for view undetermined: $urls")
                    performRequests(urls, t)
                }
            }
        }
    }

    /**
     * Impressions still pending at exit are reported as not viewable. Impressions that already
     * fired are not reported again.
     */
    fun onPlayerExit() {
        tracker?.let { t ->
            t.notViewableImpressions().let { urls ->
                Timber.tag("Viewability")
                    .d("onPlayerExit: Perform requests for not viewabile impressions: $urls")
                performRequests(urls, t)
            }
        }
    }

    /**
     * Each URL gets its own request, tagged with its index and the list size. Results are only
     * logged, with no retry.
     */
    private fun performRequests(urls: List<String>, tracker: ImpressionTracker) =
        if (urls.isNotEmpty()) {
            urls.forEachIndexed { index, url ->
                Timber.tag("Viewability").d(
                    "Viewability URL : $url"
                )
                // A context is built for each URL when its request is made, so it carries the
                // attributes current when the batch starts.
                disposable += pluginRepository.getViewabilityResponse(
                    url,
                    buildViewabilityContext(
                        urlIndex = index,
                        urlCount = urls.size,
                        adId = tracker.adId,
                        adBreakId = tracker.adBreakId
                    )
                ).subscribe(
                    { value ->
                        if (value == true) {
                            Timber.d("Request successfully completed")
                        } else {
                            Timber.d("Request failed")
                        }
                    },
                    { error -> Timber.d("Request failed with error: ${error?.message}") }
                )
            }
        } else {
            Timber.d("Urls list is null or empty")
        }

    // No context can be built until both playback and playhead attributes are known
    private fun buildViewabilityContext(
        urlIndex: Int,
        urlCount: Int,
        adId: String,
        adBreakId: String
    ): ViewabilityContext? =
        if (playbackAttributes == null || playheadAttributes == null) {
            // The context parameter is nullable, so the request still goes out without it.
            null
        } else {
            // The non-null assertions rely on the null check just above.
            ViewabilityContext(
                urlIndex = urlIndex,
                urlCount = urlCount,
                adId = adId,
                adBreakId = adBreakId,
                playbackAttributes = playbackAttributes!!,
                playheadAttributes = playheadAttributes!!
            )
        }
}

/*
 * Drives Comscore streaming analytics from events pushed into inputEvents, each handled on the
 * emitting thread by onModuleOutputEvent. The adapter holds the current content metadata and a
 * lazily built StreamingAnalytics, and routes media and player-state events to matching vendor
 * calls. Until a CreatePlaybackSession event arrives, the analytics object is null and those calls
 * are silently skipped. release disposes the subscription.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import android.content.Context
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.common.extensions.addTo
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.CreatePlaybackSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.EndPlaybackSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged.SetAdMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged.SetContentMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.BufferStart
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.BufferStop
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.End
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.Pause
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.Play
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.SeekStart
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange.StartFromPosition
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.ReleaseStreamingAnalytics
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.StartAnalyticsIdempotent
import io.reactivex.subjects.PublishSubject

@Suppress("FunctionName")
internal class ComscorePluginAdapterImpl(private val config: ComscoreMetadata,
                                         private val appContext: Context,
                                         private val streamingAnalyticsFactory: StreamingAnalyticsFactory,
                                         override val inputEvents: PublishSubject<ComscorePluginOutputEvent> = PublishSubject.create()) : ComscorePluginAdapter {

    /**
     * Set by CreatePlaybackSession and cleared by EndPlaybackSession; used as content metadata and
     * as the related content of ad metadata.
     */
    private var contentMetadata: ContentMetadata? = null
    /**
     * Built from the factory on the first CreatePlaybackSession and reused afterwards until
     * ReleaseStreamingAnalytics clears it.
     */
    private var streamingAnalytics: StreamingAnalytics? = null

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * SetContentMetadata sends the stored content metadata, not data from the event, so after
     * EndPlaybackSession it sends null.
     */
    private fun onMediaChanged(event: NotifyMediaChanged) {
        when (event) {
            is SetContentMetadata -> streamingAnalytics?.setMetadata(contentMetadata)
            is SetAdMetadata -> {
                val adMetadata = event.adMetadata.toVendor(contentMetadata = contentMetadata)
                streamingAnalytics?.setMetadata(adMetadata)
            }
        }
    }

    private fun onModuleOutputEvent(event: ComscorePluginOutputEvent) {
        when (event) {
            is StartAnalyticsIdempotent -> {
                // The flag sits in the companion object, so analytics start once for all adapter
                // instances, not once per instance.
                if (!startedAnalytics) {
                    startComscoreAnalytics(config = config, appContext = appContext)
                    startedAnalytics = true
                }
            }

            is CreatePlaybackSession -> {
                contentMetadata = event.contentMetadata.toVendor()

                if (streamingAnalytics == null) {
                    streamingAnalytics = streamingAnalyticsFactory.build()
                }

                // Called on every CreatePlaybackSession, including when the existing instance is
                // reused.
                streamingAnalytics?.createPlaybackSession()
            }

            is EndPlaybackSession -> {
                contentMetadata = null
            }

            is ReleaseStreamingAnalytics -> {
                // Only drops the reference, so the next CreatePlaybackSession builds a new
                // instance; no vendor call is made here.
                streamingAnalytics = null
            }

            is NotifyMediaChanged -> {
                onMediaChanged(event)
            }

            is NotifyStateChange -> {
                onStateChange(event)
            }
        }
    }

    private fun onStateChange(event: NotifyStateChange) {
        // Each state event maps to one vendor call, and StartFromPosition passes its position in
        // milliseconds.
        when (event) {
            is StartFromPosition -> streamingAnalytics?.startFromPosition(event.position.toMillis())
            is Play -> streamingAnalytics?.notifyPlay()
            is Pause -> streamingAnalytics?.notifyPause()
            is BufferStart -> streamingAnalytics?.notifyBufferStart()
            is BufferStop -> streamingAnalytics?.notifyBufferStop()
            is SeekStart -> streamingAnalytics?.notifySeekStart()
            is End -> streamingAnalytics?.notifyEnd()
        }
    }

    /**
     * After this, events sent to inputEvents are no longer handled by this adapter.
     */
    override fun release() {
        compositeDisposable.dispose()
    }

    /**
     * Must stay below compositeDisposable: initializers run in declaration order, and subscribing
     * earlier would add to a not-yet-created container.
     */
    init {
        inputEvents.subscribe(::onModuleOutputEvent).addTo(compositeDisposable)
    }

    companion object {
        private var startedAnalytics = false
    }
}

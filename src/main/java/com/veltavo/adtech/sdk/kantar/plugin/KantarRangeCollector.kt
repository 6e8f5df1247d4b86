/*
 * Maps each player range-change event to a Kantar range and pushes it downstream. Every event
 * first waits for the stream mode. Chapter ranges reuse the shared Content object with a position
 * taken from the current playhead. Linear ad ranges get a new Ad whose position starts at zero.
 * Any other range type emits nothing.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.ralranex.adtech.common.TimeMath
import com.ralranex.adtech.common.toPlaybackTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class KantarRangeCollector(
    private val downstream: FlowCollector<KantarRange>,
    private val streamModeDeferred: Deferred<StreamMode>,
    private val plugin: KantarPlugin,
    private val playheadState: StateFlow<PlayheadData>,
) : FlowCollector<RangeChangeEvent> {
    override suspend fun emit(value: RangeChangeEvent) {
        val range = value.range
        // Suspends until the stream mode is resolved, so no range is emitted before that, and even
        // ignored range types wait here.
        val streamMode = streamModeDeferred.await()
        when (range) {
            is ChapterRange -> {
                // Reads the playhead's value at the moment the event arrives rather than waiting
                // for a later update.
                val position = plugin.getContentPosition(streamMode, playheadState.value)
                // Both chapter and ad branches take the content duration from the range's
                // grandparent.
                val duration = plugin.getContentDuration(streamMode, range.parent.parent)
                // Content is a shared singleton; its position and duration are updated in place.
                val content: KantarRange = KantarRange.Content
                content.position = position
                content.totalContentDuration = duration
                downstream.emit(content)
            }
            is LinearAdRange -> {
                val length = TimeMath(range.durationMs)
                val duration = plugin.getContentDuration(streamMode, range.parent.parent)
                // The copy code is null when the ad has no source metadata.
                val data = range.getData()
                val ad: KantarRange = KantarRange.Ad(
                    data.adId,
                    data.adSourceMetadata?.copyCode,
                    range.startTimeMs.toPlaybackTime(),
                    length,
                )
                // Position is reset to zero because each ad range starts a fresh Ad instance.
                ad.position = 0L.toPlaybackTime()
                ad.totalContentDuration = duration
                downstream.emit(ad)
            }
        }
    }
}

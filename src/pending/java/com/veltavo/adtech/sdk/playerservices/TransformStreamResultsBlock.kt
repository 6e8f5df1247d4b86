/*
 * Joins the awaited end of playback resolution with the awaited selected stream into a deferred
 * ChangeResult. It then passes that result to the caller's transform, along with the start event,
 * the stream-ended state and the timeline updates.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.ActiveRangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

private suspend fun <T> CoroutineScope.transformStreamResultsBlock(
    collector: PlaybackFlowCollector<T>,
    playbackResolutionStart: PlaybackEvent.NextStreamEvent,
    playbackResolutionEnd: Deferred<FlowDataState<ActiveRange>>,
    selectedStream: Deferred<FlowDataState<SelectedStream>>,
    streamEnded: Deferred<FlowDataState<ActiveRange>>,
    timelineUpdates: Flow<ActiveRangeEvent>,
    transform: suspend (
        PlaybackFlowCollector<T>,
        PlaybackEvent.NextStreamEvent,
        Deferred<FlowDataState<ChangeResult?>>,
        Deferred<FlowDataState<ActiveRange>>,
        Flow<ActiveRangeEvent>
    ) -> Unit
) {
    // This is started before transform is called, so transform runs at once and awaits the result
    // only when it needs it.
    val resultDeferred = async {
        val activeRangeResponse = playbackResolutionEnd.await()
        // switchSource is true when the active range and the selected stream name different media,
        // for example range media "a" with stream media "b".
        activeRangeResponse.combine(selectedStream.await()) { activeRange, selectedStream ->
            ChangeResult(
                activeRange = activeRange,
                selectedStream = selectedStream,
                switchSource = activeRange.mediaId != selectedStream.mediaId
            )
        }
    }

    transform(
        collector,
        playbackResolutionStart,
        resultDeferred,
        streamEnded,
        timelineUpdates
    )
}

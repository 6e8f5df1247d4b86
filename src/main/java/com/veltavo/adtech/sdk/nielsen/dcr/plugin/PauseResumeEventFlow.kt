/*
 * A cold flow that builds a fresh PauseResumeCollector around the downstream collector each time
 * it is collected. The hasPaused Ref is supplied by the caller and not created per collection.
 * Every collection of one instance therefore shares a single flag, and a pause seen in one
 * collection lets another emit RESUME.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.timeline.LeafRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

/**
 * Flow wrapper for pause/resume event mapping that hides implementation details.
 */
internal class PauseResumeEventFlow(
    private val upstream: Flow<PlaybackEvent>,
    private val currentRangeState: StateFlow<LeafRange?>,
    private val hasPaused: Ref.BooleanRef,
) : Flow<NielsenPluginEvent> {

    override suspend fun collect(collector: FlowCollector<NielsenPluginEvent>) {
        upstream.collect(
            PauseResumeCollector(
                downstream = collector,
                currentRangeState = currentRangeState,
                hasPaused = hasPaused,
            ),
        )
    }
}

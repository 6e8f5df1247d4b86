/*
 * Runs streamsInner inside a supervisorScope, so the coroutines it starts in that scope are
 * children whose failure does not cancel their siblings. The call returns only after all of those
 * children have finished.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NielsenDcrPlugin.streamsTransform(
    transformLatestStream: FlowCollector<NielsenDcrStream>,
    pirStartEvent: PlaybackEvent.NextStreamEvent,
    pirResultDeferred: Deferred<PlaybackInfoResolutionResult>,
    timelineUpdates: Flow<PlayerEventEnvelope>,
) {
    return supervisorScope { streamsInner(this, pirResultDeferred, timelineUpdates, pirStartEvent, transformLatestStream) }
}

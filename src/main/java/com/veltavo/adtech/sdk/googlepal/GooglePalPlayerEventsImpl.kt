/*
 * Turns player and overlay events into the two hot flows that PAL measurement consumes: stream
 * lifecycle states and learn-more clicks on ad overlays. Both flows are observed on the main
 * thread and shared eagerly in the plugin's scope. They therefore start collecting at construction
 * and stop when that scope is cancelled.
 */
package com.veltavo.adtech.sdk.googlepal

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.googlepal.measurement.services.GooglePalPlayerEvents
import com.veltavo.adtech.googlepal.measurement.services.GooglePalStreamState
import com.veltavo.adtech.sdk.ad.ui.event.LearnMoreClickAction
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.adtech.sdk.playerservices.StreamEnded
import com.veltavo.adtech.sdk.playerservices.getIsCapabilityDisabled
import com.veltavo.adtech.sdk.playerservices.getPlayerDestroyedObservable
import com.veltavo.adtech.sdk.playerservices.transformStreamResults
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow

class GooglePalPlayerEventsImpl(
    playerEvents: PlayerEvents2,
    overlayEvents: OverlayEvents,
    pluginScope: CoroutineScope,
    schedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : GooglePalPlayerEvents {

    override val streamStates: SharedFlow<GooglePalStreamState> = playerEvents.transformStreamResults<GooglePalStreamState>(
        observeOnScheduler = schedulerProvider.mainThread(),
    ) { _, playbackInfoResolutionDeferred, streamEndedDeferred, _ ->
        val playbackInfo = playbackInfoResolutionDeferred.await()
        // Only a successfully resolved stream produces states; a failed resolution emits nothing
        // for that stream.
        if (playbackInfo is PlaybackInfoResolutionResult.Success) {
            // PAL events stay enabled unless the selected stream disables the GOOGLE_PAL
            // capability.
            val postInsEventsEnabled =
                !playbackInfo.selectedStream.getIsCapabilityDisabled(AdtechCapability.GOOGLE_PAL)
            emit(GooglePalStreamState.Started(postInsEventsEnabled))
            val streamEnded = streamEndedDeferred.await()
            // Ended always follows Started and carries the same flag. Exited follows only when the
            // stream ended by exiting, so an exit yields Started, then Ended, then Exited.
            emit(GooglePalStreamState.Ended(postInsEventsEnabled))
            if (streamEnded is StreamEnded.Exited) emit(GooglePalStreamState.Exited)
        }
    }.shareIn(pluginScope, started = SharingStarted.Eagerly)

    /**
     * Collection ends once the player is destroyed. If the collector falls behind and the buffer
     * fills, the newest clicks are dropped instead of suspending upstream.
     */
    override val adClicks: SharedFlow<ServerSideAdOverlayInteractionEvent> =
        overlayEvents.overlayEventsObservable.observeOn(schedulerProvider.mainThread())
            .ofType(
                ServerSideAdOverlayInteractionEvent::class.java,
            ).filter { it.action is LearnMoreClickAction }
            .takeUntil(playerEvents.getPlayerDestroyedObservable())
            .asFlow().buffer(onBufferOverflow = BufferOverflow.DROP_LATEST).shareIn(
                pluginScope,
                started = SharingStarted.Eagerly,
            )
}

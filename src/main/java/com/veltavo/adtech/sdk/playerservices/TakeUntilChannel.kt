package com.veltavo.adtech.sdk.playerservices

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs in the [ProducerScope], takes items from [source] and sends them until completion of [jobCompletion].
 * Completion is defined as any of:
 * - The receiving channel of the producer scope was closed
 * - The job was completed
 */
internal suspend fun ProducerScope<ActiveRange.Active>.takeUntilCompleted(
    source: Flow<ActiveRange.Active>,
    jobCompletion: Job
) {
    // Launched as a child coroutine, so it runs alongside the collection below. collect keeps this
    // function suspended until source completes.
    launch { joinThenClose(jobCompletion) }

    source
        .collect { data ->
            try {
                // send suspends until the receiver takes the item, so a slow consumer also slows
                // the collection of source.
                send(data)
            } catch (ercs: ClosedSendChannelException) {
                // Catch, but don't propagate the error since this is raised when the channel/flow collection has been cancelled.
            }
        }
}

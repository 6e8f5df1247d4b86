package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlayerEventEnvelope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards takeUntil events into this channel until jobCompletion finishes.
 */
private suspend fun ProducerScope<PlayerEventEnvelope>.takeUntilBlock(
    takeUntil: Flow<PlayerEventEnvelope>,
    jobCompletion: Job
) {
    // Close the channel once the job completes, while the flow is still being forwarded.
    launch {
        jobCompletion.join()
        close()
    }
    // Collection keeps running after close; only the individual sends racing with it fail, and
    // those are dropped.
    takeUntil.collect {
        try {
            send(it)
        } catch (e: ClosedSendChannelException) {
            // The send method throws an exception if we try to send to a closed channel.  There is a change that
            // this side doesn't realize the channel is closed before sending something to it.  So we should catch the
            // exception and move on.
        }
    }
}

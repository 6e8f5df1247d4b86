package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.GemiusUpdate
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards all events of [flow] to this channel until [jobCompletion] completes.
 * A parallel coroutine [launch]ed here waits for [jobCompletion] and then closes the channel.
 * */
internal suspend fun ProducerScope<GemiusUpdate>.takeUntilUpdates(
    flow: Flow<GemiusUpdate>,
    jobCompletion: Job
) {
    // Started first; collect below suspends for the whole flow, so the close must already be
    // waiting on jobCompletion.
    launch {
        jobCompletion.join()
        this@takeUntilUpdates.close()
    }
    flow.collect {
        try {
            // After jobCompletion closes the channel, each remaining value fails here and is
            // discarded without ending collection.
            this.send(it)
        } catch (e: ClosedSendChannelException) {
            // ignored
        }
    }
}

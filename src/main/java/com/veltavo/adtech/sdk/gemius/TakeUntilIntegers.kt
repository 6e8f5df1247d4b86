package com.veltavo.adtech.sdk.gemius

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards all events of [flow] to this channel until [jobCompletion] completes.
 * A parallel coroutine [launch]ed here waits for [jobCompletion] and then closes the channel.
 * */
internal suspend fun ProducerScope<Int>.takeUntilIntegers(
    flow: Flow<Int>,
    jobCompletion: Job
) {
    // Launched before collecting, because collect suspends until the flow ends, so a later launch
    // would never run while the flow is active.
    launch {
        jobCompletion.join()
        this@takeUntilIntegers.close()
    }
    flow.collect {
        try {
            // Once the channel is closed, send throws and the value is dropped; collection itself
            // goes on.
            this.send(it)
        } catch (e: ClosedSendChannelException) {
            // ignored
        }
    }
}

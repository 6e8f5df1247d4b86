/*
 * Passes commands from a base sharing strategy through only until a given Job completes, at which
 * point the command flow ends.
 */
package com.veltavo.adtech.sdk.playerservices

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * SharingStarted strategy which completes shared flow when [jobCompletion] completes passing all commands from [baseStrategy].
 */
internal class SharingStartedUntil(private val jobCompletion: Job, private val baseStrategy: SharingStarted) : SharingStarted {
    /**
     * If the job has already completed, the result is an empty flow, so sharing is never told to
     * start.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        val flow = baseStrategy.command(subscriptionCount)
        return when {
            jobCompletion.isCompleted -> emptyFlow()
            else -> channelFlow {
                // This child coroutine waits for the job and then closes the channel, which ends
                // the resulting flow even while the base flow keeps emitting.
                launch {
                    jobCompletion.join()
                    close()
                }
                flow.collect {
                    try {
                        // After the close, sends throw; catching the exception drops later base
                        // commands instead of failing.
                        send(it)
                    } catch (_: ClosedSendChannelException) {
                        // swallowing if channel is closed already
                    }
                }
            }
        }
    }
}

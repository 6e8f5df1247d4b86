/*
 * Checks that EventTakeUntilProducer, passed as the producer block of channelFlow, ties the life
 * of the flow to a given Job rather than to its source flow. Events are forwarded as they come,
 * and completing or cancelling the job is what ends collection. The test reads the endless case
 * through a channel, one event at a time and each under a timeout. It collects the finite case
 * with toList, which only returns once the flow closes.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.ChapterRange
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTakeUntilProducerTest {
    private val range = ChapterRange(0L, 30_000L)

    private fun event(type: NielsenPluginEvent.EventType, ms: Long) =
        NielsenPluginEvent(type, range, PlayheadData(ms, ms, 0L, null))

    @Test
    fun `plug-in events are forwarded until the stream's job ends, whether or not the source has ended`() = runBlocking {
        val start = event(NielsenPluginEvent.EventType.RANGE_START, 0L)
        val pause = event(NielsenPluginEvent.EventType.PAUSE, 5_000L)

        // A source that never ends stops with the job.
        val job = Job()
        // Unlimited capacity means the collector's send never suspends, so the forwarding
        // coroutine never waits on the test's reads.
        val received = Channel<NielsenPluginEvent>(Channel.UNLIMITED)
        val endless = flow {
            emit(start)
            emit(pause)
            awaitCancellation()
        }
        // The collection runs in its own child coroutine, so the test can watch it with isActive
        // and join.
        val collecting = launch { channelFlow(EventTakeUntilProducer(endless, job)).collect { received.send(it) } }
        assertEquals(start, withTimeout(5_000) { received.receive() })
        assertEquals(pause, withTimeout(5_000) { received.receive() })
        // Both events have arrived, yet collection is still running because the source is parked
        // in awaitCancellation.
        assertTrue(collecting.isActive)
        job.complete()
        withTimeout(5_000) { collecting.join() }

        // A finished source keeps the stream open until the job ends too.
        val second = Job()
        // The assertion sits inside the launched block, so it only runs once toList returns after
        // the job is cancelled, and it then expects exactly the single element.
        val all = launch { assertEquals(listOf(start), channelFlow(EventTakeUntilProducer(flowOf(start), second)).toList()) }
        // The 50 ms delay gives the one-element source time to finish, so the collection still
        // being active afterwards shows it outlived its source.
        delay(50)
        assertTrue(all.isActive)
        second.cancel()
        withTimeout(5_000) { all.join() }
    }
}

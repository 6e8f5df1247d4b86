/*
 * Exercises KantarRepositoryImpl.initialize and KantarStreamAdapter against one mutable playback
 * state. A successful set-up hands back a tracker that can start content and ad tracking and then
 * stop. A failing set-up comes back as a Failure result that carries the exception.
 */
package com.veltavo.adtech.sdk.kantar.repository

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.kantar.KantarMarket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KantarRepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * position and duration are var so the test can move the playhead and watch the adapter follow
     * it.
     */
    private val state = object : KantarPlaybackStateProvider {
        override var position = LongValueWrapper(12_345)
        override var duration = TimeMath(30_000)
        override val width = 1280
        override val height = 720
        override val isCasting = false
    }

    @Test
    fun `the SDK is set up for the market and reads the playhead, range duration and player through the adapter`() {
        val repository = KantarRepositoryImpl(context, playerName = "player", playerVersion = "1.2")

        val result = repository.initialize("site-dk", "app", KantarMarket.DENMARK, state)

        // The cast fails the test if initialize returned a Failure.
        val tracker = (result as KantarInitResult.Success).tracker
        tracker.startContentTracking(mapOf("stream" to "vod/show"))
        tracker.startAdTracking(mapOf("stream" to "ad"))
        tracker.stopTracking()
        // Stopping a second time, with nothing tracked, is expected not to throw.
        tracker.stopTracking()

        // 1920 comes back as the meta's screen height, while getWidth reads the state's 1280
        // rather than the 1080 given here.
        val adapter = KantarStreamAdapter("player", "1.2", 1080, 1920, state)
        assertEquals(12_345, adapter.getPosition())
        assertEquals(30_000, adapter.getDuration())
        // The adapter reads the state on every call instead of keeping the first value it saw.
        state.position = LongValueWrapper(13_000)
        assertEquals(13_000, adapter.getPosition())
        assertEquals(1280, adapter.getWidth())
        assertEquals("player", adapter.getMeta().getPlayerName())
        assertEquals(1920, adapter.getMeta().getScreenHeight())
    }

    @Test
    fun `a failing SDK set-up comes back as a failure instead of throwing`() {
        // An empty site name is enough to make the set-up fail with an IllegalArgumentException.
        val result = KantarRepositoryImpl(context, "player", "1.2").initialize("", "app", KantarMarket.NORWAY, state)

        assertTrue((result as KantarInitResult.Failure).exception is IllegalArgumentException)
    }
}

package unnamed

import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.models.ContentMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPlayerTest {
    @After
    fun tearDown() = PlayerHarness.destroyAll()

    @Test
    fun loadAndPlay_emitsLoadReadyProgressAndCompletion() {
        val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("one-second", 1000)))
        harness.player.load(ContentMetadata("c1"), true)
        harness.runUntil { harness.seen<PlaybackEndedEvent>().isNotEmpty() }

        val names = harness.events.map { it.javaClass.simpleName }
        val order = listOf("LoadRequestedEvent", "PlaybackReadyEvent", "PlaybackStartedEvent", "PlaybackProgressEvent", "PlaybackEndedEvent")
        assertEquals(order, names.filter { it in order }.distinct())
        val progress = harness.seen<PlaybackProgressEvent>()
        assertTrue(progress.all { it.playheadData.contentId == "c1" })
        assertEquals(1000L, progress.last().playheadData.streamPlayheadMs)
    }
}

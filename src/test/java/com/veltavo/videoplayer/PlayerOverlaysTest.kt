/*
 * Runs the player's overlay views in Robolectric over a real harness player. Each test adds an
 * overlay to a full-screen black FrameLayout and attaches the PlayerAdapter when the overlay is an
 * OverlayView. It then loads ten seconds of media and, where needed, emits a Timeline on the
 * player's event bus. The test clock runs until a visibility or seek condition holds, and the test
 * checks views, text and drawn pixels.
 */
package com.veltavo.videoplayer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.ralranex.player.overlay.beam.playercontrols.AdAwareFocusableTimeBar
import com.veltavo.contentrating.ContentRatingOverlayView
import com.veltavo.debugoverlay.PlayerDebugViewManager
import com.veltavo.di.GlobalKoinProvider
import com.veltavo.di.playerSessionScopeQualifier
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.videoplayer.common.core.PlayerAdapter
import com.veltavo.videoplayer.common.overlay.OverlayView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.PlaybackReadyEvent
import unnamed.PlayerDi
import unnamed.PlayerEventBus
import unnamed.PlayerHarness
import unnamed.PlayingEvent
import unnamed.SeekCompletedEvent

/**
 * The player overlays on a player built as the app builds it, laid over the view it plays in: the player hands
 * itself (through [PlayerAdapter]) to each overlay, plays ten seconds of media, and the test lays the stream's
 * timeline on the player's event bus.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerOverlaysTest {
    /**
     * An Activity already set up, whose content view is the screen below; native graphics mode
     * lets the later draw calls produce real pixels.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Fills the window, so overlays laid at MATCH_PARENT get the window's size; the black
     * background is what the screenshot shows behind them.
     */
    private val screen = FrameLayout(activity).also {
        it.setBackgroundColor(Color.BLACK)
        activity.setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    /**
     * The only content id the harness serves here is c1, a ten-second WAV, which is also load's
     * default metadata.
     */
    private val harness = PlayerHarness(mediaFiles = mapOf("c1" to PlayerHarness.wav("ten-seconds", 10_000)), view = screen)
    /**
     * The adapter each OverlayView is attached to; the time bar test seeks through it as an
     * overlay would.
     */
    private val player = PlayerAdapter(harness.player)

    @After
    fun tearDown() {
        // Destroys the harness players so the next test does not inherit this one's.
        PlayerHarness.destroyAll()
    }

    /**
     * Adds the view at full width and the given height, full by default. It attaches the player
     * only when the view is an OverlayView; other views are just added. The same view is returned
     * so callers can keep its type.
     */
    private fun <T : View> show(overlay: T, height: Int = ViewGroup.LayoutParams.MATCH_PARENT): T {
        screen.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        (overlay as? OverlayView)?.attachPlayer(player)
        return overlay
    }

    /**
     * Loads with the second argument true and runs the test clock until a PlaybackReadyEvent is
     * seen. Only then is timeline emitted, so overlays receive it after the player is ready.
     */
    private fun load(metadata: ContentMetadata = ContentMetadata("c1"), timeline: Timeline? = null) {
        harness.player.load(metadata, true)
        harness.runUntil { harness.seen<PlaybackReadyEvent>().isNotEmpty() }
        if (timeline != null) {
            // The bus comes from the player's own Koin scope, found by its player id.
            PlayerDi.koin().getScope(PlayerDi.scopeIdOf(harness.player.playerId)).get<PlayerEventBus>()
                .emit(TimelineUpdatedEvent(timeline))
        }
    }

    @Test
    fun `skip intro shows while the playhead is in the intro and its button seeks past it`() {
        // Inflated against screen without attaching, so show decides its layout params.
        val overlay = show(LayoutInflater.from(activity).inflate(R.layout.skip_intro_recap_overlay, screen, false))
        val button = overlay.findViewById<Button>(R.id.skip_intro_recap_button)
        // Chapters are given as start and length: 0-300, an intro at 300-4300, then 4300-10000.
        // The skip button should take the playhead to 4300, the intro's end.
        load(timeline = RangeBuilder().timeline(0, 10_000) {
            content(0, 10_000) {
                chapter(0, 300)
                chapter(300, 4_000, ChapterRange.Type.INTRO)
                chapter(4_300, 5_700)
            }
        })
        assertEquals(View.GONE, overlay.visibility)

        // Waits on visibility rather than a fixed time; the position check then confirms the
        // playhead is inside the intro, 300..4299.
        harness.runUntil { overlay.visibility == View.VISIBLE }
        assertEquals("Skip Intro", button.text.toString())
        assertTrue(harness.wrapper.exoPlayer!!.currentPosition in 300L..4_299L)
        // Draws the whole window into a bitmap and writes it as a PNG under target; nothing is
        // asserted on the image.
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/player_overlays.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        button.performClick()
        // The seek must complete at exactly 4300 ms; 100 ms more lets the overlay react to the new
        // position before the checks.
        harness.runUntil { harness.seen<SeekCompletedEvent>().any { it.positionMs == 4_300L } }
        harness.idle(100)
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(harness.wrapper.exoPlayer!!.currentPosition >= 4_300L)
    }

    @Test
    fun `the content rating shows as playback starts, then goes`() {
        val overlay = show(ContentRatingOverlayView(activity))
        // The rating travels in the ContentMetadata; no timeline is needed for this overlay.
        load(ContentMetadata("c1", contentRating = "TV-14"))
        harness.runUntil { harness.seen<PlayingEvent>().isNotEmpty() }
        harness.idle(50)

        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals("TV-14", overlay.findViewById<TextView>(R.id.extra_overlay_text).text.toString())
        // After 5 s more of test clock the rating is hidden again.
        harness.idle(5_000)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun `the debug overlay shows the player's figures once asked for`() {
        val overlay = show(LayoutInflater.from(activity).inflate(R.layout.player_debug_overlay, screen, false))
        load()
        harness.runUntil { harness.seen<PlayingEvent>().isNotEmpty() }
        // Playing alone leaves the debug overlay hidden.
        assertEquals(View.GONE, overlay.visibility)

        // Tells the PlayerDebugViewManager Koin hands out for the player session to show the
        // overlay; 50 ms of test clock lets the view follow.
        GlobalKoinProvider.koinInstance().h("playerSession", playerSessionScopeQualifier()).get<PlayerDebugViewManager>().setVisible(true)
        harness.idle(50)

        assertEquals(View.VISIBLE, overlay.visibility)
        val figures = overlay.findViewById<TextView>(R.id.overlayDebugInfo).text.toString()
        // Only the text's start and the ten-second duration are checked, because the position
        // varies; the text is the failure message.
        assertTrue(figures, figures.startsWith("state: ready, play\nposition: ") && "/ 10.00 s" in figures)
        assertEquals("audio/g711-mlaw", overlay.findViewById<TextView>(R.id.audioTracks).text.toString())
        assertEquals(View.GONE, overlay.findViewById<TextView>(R.id.overlayErrorInfo).visibility)
    }

    @Test
    fun `the time bar marks the ad breaks, played ones apart`() {
        // 48 px high, so pixelAt samples row 24.
        val timeBar = show(AdAwareFocusableTimeBar(activity), height = 48)
        // Content 0-2000, a one-ad break of 3000 from 2000, then content 5000-10000; the break
        // starts at 2000/10000 of the track.
        load(timeline = RangeBuilder().timeline(0, 10_000) {
            content(0, 2_000) { chapter(0, 2_000) }
            adBreak(2_000, 3_000, 0, AdBreakData.AdBreakType.MIDROLL, { AdBreakData("break-1", AdBreakData.AdBreakType.MIDROLL) }) {
                linearAd(2_000, 3_000, 0) { LinearAdData("ad-1") }
            }
            content(5_000, 5_000) { chapter(5_000, 5_000) }
        })
        harness.idle(50)

        // Redraws the bar into a fresh bitmap on each call, so each sample reflects its state at
        // that moment, and reads column x on the middle row.
        fun pixelAt(x: Int): Int {
            val bitmap = Bitmap.createBitmap(timeBar.width, timeBar.height, Bitmap.Config.ARGB_8888)
            timeBar.draw(Canvas(bitmap))
            return bitmap.getPixel(x, timeBar.height / 2)
        }
        // The break starts at a fifth of the track.
        val markerX = timeBar.width / 5
        // At a fifth of the width the unplayed marker colour is expected; 20 px to its right it is
        // not, so the marker is narrower than that.
        assertEquals(0xFFFFC107.toInt(), pixelAt(markerX))
        assertNotEquals(0xFFFFC107.toInt(), pixelAt(markerX + 20))

        // 6000 lies past the break's end at 5000, so the break then counts as played.
        player.seekTo(6_000)
        harness.runUntil { harness.seen<SeekCompletedEvent>().isNotEmpty() }
        harness.idle(50)
        val played = pixelAt(markerX)
        // A played marker is drawn in neither the unplayed marker colour nor 0xFFFFFFFF.
        assertNotEquals(0xFFFFC107.toInt(), played)
        assertNotEquals(0xFFFFFFFF.toInt(), played)
    }
}

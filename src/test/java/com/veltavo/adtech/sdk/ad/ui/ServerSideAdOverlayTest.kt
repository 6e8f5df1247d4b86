/*
 * Drives the server-side ad overlay from a test player and checks what it renders. Each test
 * builds the SDK and makes its overlay through TestOverlayPlayer.add. It then emits playback,
 * progress and active-range events and idles the main looper, so the overlay's posted UI work runs
 * before the views are read. The first test follows one preroll break from its first ad to
 * content. The second checks that an ad whose data fails to load is dropped from the ad count.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.build
import kotlinx.coroutines.flow.MutableStateFlow
import com.veltavo.adtech.sdk.TestOverlayPlayer
import com.veltavo.adtech.sdk.ad.ui.event.ServerSideAdOverlayInteractionEvent
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode gives real pixels when the first test draws the window into a bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServerSideAdOverlayTest {
    /**
     * Builds a 120 s timeline in which the second argument of each range is its length. The
     * preroll covers 0–30 s with two 15 s ads, and content runs from 30 000 ms for 90 000 ms,
     * ending at 120 000 ms. Only ad-1 has a click URL.
     */
    private val timeline = RangeBuilder().timeline(0L, 120_000L) {
        adBreak(0L, 30_000L, 0, AdBreakData.AdBreakType.PREROLL, { AdBreakData("preroll", AdBreakData.AdBreakType.PREROLL) }) {
            linearAd(0L, 15_000L, 0) { LinearAdData("ad-1", linearAdClickUrl = "https://ads.example/landing") }
            linearAd(15_000L, 15_000L, 1) { LinearAdData("ad-2") }
        }
        content(30_000L, 90_000L) { chapter(30_000L, 90_000L) }
    }

    @Test
    fun `during a linear ad the overlay shows its position, countdown and learn-more, which opens the click URL, and hides after the break`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        // Learn-more is switched on, and the session metadata is null.
        val sdk = AdTechSdk.build(activity.application, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(null)) {
            adUiConfig = ServerSideAdOverlayConfig(isLearnMoreEnabled = true)
        }
        // single throws unless exactly one creator has this type.
        val overlay = player.add(sdk.playerOverlayCreators.single { it is ServerSideAdOverlayCreator })
        // The overlay's view updates go through the main looper; each idle() runs them before the
        // next assertion.
        val looper = shadowOf(Looper.getMainLooper())

        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        val adBreak = timeline.children[0] as AdBreakRange
        val firstAd = adBreak.children[0] as LinearAdRange
        // A playhead 4 000 ms into ad-1, which runs from 0 to 15 000 ms, leaves 11 000 ms; the
        // countdown below shows this as ":11".
        player.progress.onNext(PlaybackProgressEvent(PlayheadData(4_000L, 0L, 0L)))
        player.activeRanges.onNext(ActiveRangeChangeEvent(firstAd))
        looper.idle()

        // The overlay showed itself through the player callbacks, which put its view into the
        // container.
        assertTrue(overlay.id in player.visible)
        val view = overlay.view
        // Position 1 of the break's two linear ads.
        assertEquals("1 of 2", view.findViewById<TextView>(R.id.adtech_server_side_ad_counter)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.adtech_server_side_ad_countdown)!!.visibility)
        assertEquals(":11", view.findViewById<TextView>(R.id.adtech_server_side_ad_countdown)!!.text.toString())
        val learnMore = view.findViewById<Button>(R.id.adtech_server_side_ad_learn_more)!!
        assertEquals(View.VISIBLE, learnMore.visibility)

        // Draws the window into a PNG under target/ for viewing; nothing is asserted on the image.
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/server_side_ad_overlay.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Clicking learn-more must start an ACTION_VIEW intent for ad-1's click URL, report one ad
        // interaction for this overlay and dispatch an interaction event.
        learnMore.performClick()
        looper.idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://ads.example/landing", opened.dataString)
        assertEquals(listOf(overlay.id), player.adInteractions)
        assertTrue(player.overlayEvents.any { it is ServerSideAdOverlayInteractionEvent })

        // The second ad has no click-through URL: no learn-more.
        player.activeRanges.onNext(ActiveRangeChangeEvent(adBreak.children[1]))
        looper.idle()
        // The same Button is reused, and since ad-2 has no URL it goes GONE.
        assertEquals("2 of 2", view.findViewById<TextView>(R.id.adtech_server_side_ad_counter)!!.text.toString())
        assertEquals(View.GONE, learnMore.visibility)

        // When the chapter after the break becomes active, the overlay hides and its view leaves
        // the container.
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[1] as ContentRange).children[0]))
        looper.idle()
        assertTrue(overlay.id !in player.visible)
        overlay.release()
    }

    @Test
    fun `a linear whose data fails to load is left out of the counter and the overlay goes on`() {
        // Three 15 s ads fill a 45 s break. The middle ad's data builder throws, so only ad-1 and
        // ad-3 have data and the count is 2.
        val failing = RangeBuilder().timeline(0L, 60_000L) {
            adBreak(0L, 45_000L, 0, AdBreakData.AdBreakType.PREROLL, { AdBreakData("preroll", AdBreakData.AdBreakType.PREROLL) }) {
                linearAd(0L, 15_000L, 0) { LinearAdData("ad-1") }
                linearAd(15_000L, 15_000L, 1) { error("no data") }
                linearAd(30_000L, 15_000L, 2) { LinearAdData("ad-3") }
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        // Uses the default configuration, with no builder block.
        val sdk = AdTechSdk.build(activity.application, DeviceType.Android(DeviceFormFactor.MOBILE_PHONE), MutableStateFlow<AdTechSdk.SessionMetadata?>(null))
        val overlay = player.add(sdk.playerOverlayCreators.single { it is ServerSideAdOverlayCreator })
        val looper = shadowOf(Looper.getMainLooper())
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", emptyList()), "playback-1"))
        val adBreak = failing.children[0] as AdBreakRange

        player.activeRanges.onNext(ActiveRangeChangeEvent(adBreak.children[0]))
        looper.idle()
        val counter = overlay.view.findViewById<TextView>(R.id.adtech_server_side_ad_counter)!!
        assertEquals("1 of 2", counter.text.toString())
        // The test only expects the failing ad not to break the overlay; the counter is not
        // checked while it is active.
        player.activeRanges.onNext(ActiveRangeChangeEvent(adBreak.children[1]))
        looper.idle()
        player.activeRanges.onNext(ActiveRangeChangeEvent(adBreak.children[2]))
        looper.idle()

        // ad-3 is the second ad that has data, so the counter reads 2 of 2 rather than 3 of 3.
        assertEquals("2 of 2", counter.text.toString())
        overlay.release()
    }
}

/*
 * Checks the BrightLine overlay end to end on an Android TV device. An ad whose companion data
 * names the brightline framework is handed to the BrightLine SDK as JSON, and the overlay shows
 * its badge and counter. Calls from the SDK's listener become click-to-contact tracks,
 * event-stream events and telemetry. The SDK under test is built with recording telemetry and
 * event-stream callbacks, and the overlay is made through TestOverlayPlayer.add. After each event
 * the main looper is idled so posted UI work runs before the views are read.
 */
package com.veltavo.adtech.sdk.brightline

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brightline.blsdk.BLCore.a as BrightLineCore
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.ClickToContactSchema
import com.veltavo.adtech.eventstreams.schema.EventSchema
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.TestOverlayPlayer
import com.veltavo.adtech.sdk.brightline.telemetry.BrightLineSdkEvent
import com.veltavo.adtech.sdk.brightline.telemetry.BrightLineWebViewErrorEvent
import com.veltavo.adtech.sdk.build
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.ContentRange
import com.veltavo.player.common.models.timeline.RangeBuilder
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.CompanionData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrightLineOverlayTest {
    /**
     * The single creative URL; it must come back in the shown-ad JSON, as the click track's target
     * and as the telemetry's target.
     */
    private val creative = "https://brightline.example/ad-1"
    /**
     * Second arguments are lengths: a 15 s preroll with one ad, then content from 15 000 ms
     * lasting 60 000 ms, which ends at the timeline's 75 000 ms.
     */
    private val timeline = RangeBuilder().timeline(0L, 75_000L) {
        adBreak(0L, 15_000L, 0, AdBreakData.AdBreakType.PREROLL, { AdBreakData("break-1", AdBreakData.AdBreakType.PREROLL) }) {
            linearAd(0L, 15_000L, 0) {
                LinearAdData("ad-1", creativeTitle = "Ad 1", companionData = listOf(
                    CompanionData("brightline", listOf(CompanionData.CompanionCreative(creative, null))),
                ))
            }
        }
        content(15_000L, 60_000L) { chapter(15_000L, 60_000L) }
    }
    /**
     * A session with no advertising id, ad tracking not limited and performance-functional consent
     * given.
     */
    private val session = object : AdTechSdk.SessionMetadata {
        override val advertisingId: String? = null
        override val limitAdTracking: Boolean? = false
        override val consentManagementMetadata = object : AdTechSdk.SessionMetadata.ConsentManagementMetadata {
            override val performanceFunctional = true
        }
    }

    @Test
    fun `an ad with BrightLine data is shown through the BrightLine SDK, its conversions and errors reach the event streams and telemetry, and it hides after the ad`() {
        val events = mutableListOf<EventSchema>()
        val clicks = mutableListOf<ClickToContactSchema>()
        val telemetry = mutableListOf<TelemetryEvent>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = TestOverlayPlayer(activity)
        val sdk = AdTechSdk.build(activity.application, DeviceType.AndroidTv, MutableStateFlow<AdTechSdk.SessionMetadata?>(session)) {
            logTelemetryToConsole = false
            // Records only events; traces are dropped, and no beacon filter or JSON encoder is
            // set.
            addTelemetryCollector(object : TelemetryCollector {
                override var allowedBeaconRegex: com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig.Features.AdtechInstrumentation.AllowedBeaconRegex? = null
                override var jsonEncoder: Json? = null
                override fun collectEvent(event: TelemetryEvent) {
                    telemetry += event
                }
                override fun collectTrace(span: TelemetrySpan) = Unit
            })
            // Records event-stream events and click-to-contact tracks for the assertions below.
            eventStreamsCallbacks = object : EventStreamsCallbacks {
                override fun onEvent(event: EventSchema) {
                    events += event
                }
                override fun track(event: ClickToContactSchema) {
                    clicks += event
                }
            }
            brightLine()
        }
        // single throws unless the SDK yields exactly one BrightLine overlay creator.
        val overlay = player.add(sdk.playerOverlayCreators.single { it is BrightLineOverlayCreator })
        val looper = shadowOf(Looper.getMainLooper())

        // The playback id given here, playback-1, is the one expected in both telemetry events.
        player.playbackStates.onNext(PlaybackEvent.ResolutionEndEvent(Playable("show-1", listOf(StreamInfo("https://cdn.example/show-1.mpd"))), "playback-1"))
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[0] as AdBreakRange).children[0]))
        looper.idle()

        // The last shown ad must be this JSON holding the framework name and the creative URL.
        assertEquals("""{"apiFramework":"brightline","companion":{"url":"$creative"}}""", BrightLineCore.n().shownAds.last())
        assertTrue(overlay.id in player.visible)
        assertEquals(View.VISIBLE, overlay.view.findViewById<View>(R.id.brightLineAdBadge)!!.visibility)
        // The break holds one ad, so the counter reads 1 of 1.
        assertEquals("1 of 1", overlay.view.findViewById<TextView>(R.id.brightLineAdCounter)!!.text.toString())

        // The viewer asks for the advertiser's email; then the BrightLine web view fails.
        BrightLineCore.n().listener().BLRaiseEvent("blConversionEmail42")
        BrightLineCore.n().listener().BLWebViewError("renderer gone")
        // The raised event name becomes the template id, and the ad's creative becomes the target,
        // of a single click-to-contact track.
        assertEquals(listOf(creative to "blConversionEmail42"), clicks.map { it.targetUri to it.templateId })
        // The web view error reaches the event streams as one event whose message prefixes it with
        // "Failed: ".
        assertEquals(listOf("Failed: renderer gone"), events.map { it.message })
        // Exactly one SDK interaction event must have been collected, or single throws.
        val interaction = telemetry.filterIsInstance<BrightLineSdkEvent>().single().attributes
        assertEquals(listOf("playback-1", creative, "blConversionEmail42"), listOf(interaction.playbackId, interaction.targetURI, interaction.targetText))
        assertEquals("playback-1", telemetry.filterIsInstance<BrightLineWebViewErrorEvent>().single().attributes.playbackId)

        // When content becomes active, the overlay's view leaves the container and the badge is
        // hidden.
        player.activeRanges.onNext(ActiveRangeChangeEvent((timeline.children[1] as ContentRange).children[0]))
        looper.idle()
        assertTrue(overlay.id !in player.visible)
        assertEquals(View.GONE, overlay.view.findViewById<View>(R.id.brightLineAdBadge)!!.visibility)
        overlay.release()
    }
}

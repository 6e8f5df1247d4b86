/*
 * Drives ComscorePluginAdapterImpl only through its inputEvents and records which
 * StreamingAnalytics calls each output event causes. The factory lambda handed to the adapter
 * counts how often it builds a StreamingAnalytics, which shows that CreatePlaybackSession reuses
 * the same instance and that only ReleaseStreamingAnalytics makes the next one build anew. After
 * adapter.release() further events must add no calls. The config, vod, ad and adState fixtures
 * exist to fill the fields the events require; the assertions never read their values.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.modules.events.AdState
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.CreatePlaybackSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.EndPlaybackSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged.SetAdMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged.SetContentMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.ReleaseStreamingAnalytics
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreVodContentMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Application context the adapter is built with.
 */
@RunWith(RobolectricTestRunner::class)
class ComscorePluginAdapterImplTest {

    /** Records what the adapter tells the comScore session, in order. */
    private class RecordingAnalytics(private val calls: MutableList<String>) : StreamingAnalytics() {
        override fun createPlaybackSession() { calls += "createPlaybackSession" }
        override fun setMetadata(metadata: ContentMetadata?) { calls += "content:" + if (metadata == null) "none" else "set" }
        override fun setMetadata(metadata: AdvertisementMetadata?) { calls += "ad:" + if (metadata == null) "none" else "set" }
        override fun startFromPosition(positionMs: Long) { calls += "startFromPosition($positionMs)" }
        override fun notifyPlay() { calls += "play" }
        override fun notifyPause() { calls += "pause" }
        override fun notifyBufferStart() { calls += "bufferStart" }
        override fun notifyBufferStop() { calls += "bufferStop" }
        override fun notifySeekStart() { calls += "seekStart" }
        override fun notifyEnd() { calls += "end" }
    }

    /**
     * Config with FireTv and every optional field null, so no country or station settings apply.
     */
    private val config = ComscoreMetadata(
        appVersion = "1.0", clientNumber = null, country = null, enableValidationMode = false,
        deviceType = DeviceType.FireTv, playerName = "player", projectId = null, publisherId = "pub",
        publisherName = "publisher", site = null, subSite = null, vSite = null, stationCodeMap = null, stationConfig = null,
    )

    private val vod = object : ComscoreVodContentMetadata {
        override val customLabels = mapOf("ns_st_ge" to "drama")
        override val deliveryMode = ComscoreContentMetadata.DeliveryMode.ON_DEMAND
        override val mediaType = ComscoreContentMetadata.MediaType.LONG_FORM_ON_DEMAND
        override val mediaFormat: ComscoreContentMetadata.MediaFormat? = null
        override val publisherName = "publisher"
        override val stationTitle: String? = null
        override val dictionaryClassificationC3 = "c3"
        override val dictionaryClassificationC4 = "c4"
        override val dictionaryClassificationC6 = "c6"
        override val stationCode = "st"
        override val programId: String? = "prog"
        override val videoDimensions = PlayerDimensions(1920, 1080)
        override val classifyAsCompleteEpisode = true
        override val episodeTitle: String? = "Pilot"
        override val episodeNumber: String? = "1"
        override val episodeSeasonNumber: String? = "1"
        override val digitalAiringDate = ComscoreVodContentMetadata.AiringDate(2024, 5, 1)
        override val digitalAiringTime = ComscoreVodContentMetadata.AiringTime(20, 0)
        override val tvAiringDate = ComscoreVodContentMetadata.AiringDate(2024, 4, 30)
        override val tvAiringTime = ComscoreVodContentMetadata.AiringTime(21, 30)
        override val programTitle: String? = "Show"
    }

    private val ad = object : ComscoreAdMetadata {
        override val siteId: String? = null
        override val mediaType = ComscoreAdMetadata.MediaType.ON_DEMAND_MID_ROLL
        override val length = 30_000L
        override val title: String? = "ad"
        override val deliveryType = ComscoreAdMetadata.DeliveryType.NATIONAL
        override val owner = ComscoreAdMetadata.Owner.MULTIPLE
        override val uniqueId: String? = "ad-1"
        override val customLabels = emptyMap<String, String>()
        override val server: String? = null
    }

    /**
     * A mid-roll break holding one 30 s ad, given as the ad state that SetAdMetadata carries.
     */
    private val adState = object : AdState {
        override val adIndexInBreak = 0
        override val adBreakIndex = 1
        override val ad = Ad(duration = Duration(30_000L), timeOffset = AdContext(0L))
        override val adBreak = AdBreak("b", "b", listOf(ad), Duration(30_000L), AdContext(0L), AdBreak.Type.MIDROLL)
    }

    @Test
    fun `plug-in output events drive one comScore session, rebuilt only after a release`() {
        val calls = mutableListOf<String>()
        var built = 0
        // The third argument is the StreamingAnalytics factory; built counts its calls, and every
        // instance appends to the same calls list.
        val adapter = ComscorePluginAdapterImpl(config, RuntimeEnvironment.getApplication(), {
            built++
            RecordingAnalytics(calls)
        })
        // Each assertion follows onNext directly, so the test relies on the adapter handling an
        // event before onNext returns.
        val events = adapter.inputEvents

        // Trace: CreatePlaybackSession gives "createPlaybackSession", SetContentMetadata then
        // gives "content:set" using the vod metadata from that create, and
        // StartFromPosition(12_345) gives "startFromPosition(12345)".
        events.onNext(CreatePlaybackSession(vod))
        events.onNext(SetContentMetadata)
        events.onNext(NotifyStateChange.StartFromPosition(AdContext(12_345L)))
        events.onNext(NotifyStateChange.Play)
        // The ad event reaches the library as ad metadata set, "ad:set", in the same session.
        events.onNext(SetAdMetadata(ad, adState))
        events.onNext(NotifyStateChange.BufferStart)
        events.onNext(NotifyStateChange.BufferStop)
        events.onNext(NotifyStateChange.SeekStart)
        events.onNext(NotifyStateChange.Pause)
        events.onNext(NotifyStateChange.End)
        // EndPlaybackSession and the SetContentMetadata after it together add one "content:none",
        // so once the session has ended the content metadata is cleared rather than set to vod
        // again.
        events.onNext(EndPlaybackSession)
        events.onNext(SetContentMetadata)
        events.onNext(CreatePlaybackSession(vod))
        // The second CreatePlaybackSession calls createPlaybackSession on the existing instance;
        // the factory is not called again.
        assertEquals(1, built)
        // After the release the next create builds a new instance, so built becomes 2 and that
        // instance's createPlaybackSession is the last recorded call.
        events.onNext(ReleaseStreamingAnalytics)
        events.onNext(CreatePlaybackSession(vod))
        assertEquals(2, built)
        // After release() the Play sent next adds nothing, which is why the expected list ends at
        // the second createPlaybackSession.
        adapter.release()
        events.onNext(NotifyStateChange.Play)

        assertEquals(
            listOf(
                "createPlaybackSession", "content:set", "startFromPosition(12345)", "play", "ad:set",
                "bufferStart", "bufferStop", "seekStart", "pause", "end", "content:none",
                "createPlaybackSession", "createPlaybackSession",
            ),
            calls,
        )
    }
}

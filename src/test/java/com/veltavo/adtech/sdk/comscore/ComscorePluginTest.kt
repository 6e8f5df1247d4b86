/*
 * Builds the SDK with only the comScore plug-in, plays the scripted PlayedStream through it and
 * checks what the plug-in told the comScore streaming library. `play` empties the shared
 * `StreamingAnalytics.sessions` list first, so each call returns only the sessions made during
 * that one playback, and the tests read each session's recorded call strings. The first test
 * checks call order and the ad and content metadata. The second checks that limited ad tracking or
 * an age restriction yields no session, and that the MMS partner adds its labels.
 */
package com.veltavo.adtech.sdk.comscore

import com.comscore.streaming.StreamingAnalytics
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.UserInfo
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.PlayedStream
import com.veltavo.adtech.sdk.build
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComscorePluginTest {
    /**
     * Test config in which only the partner, client number and site vary per case; publisherName
     * "Publisher" is the value the content metadata is later checked for.
     */
    private class Config(
        override val measurementPartner: ComscoreMeasurementPartner? = null,
        override val clientNumber: Int? = null,
        override val site: String? = null,
    ) : ComscorePluginConfig {
        override val publisherId = "pub-1"
        override val publisherName = "Publisher"
        override val playerName = "player"
        override val appVersion = "1.0"
        override val projectId: String? = null
        override val vSite: String? = null
        override val subSite: String? = null
    }

    /** Plays a stream to the plug-in that the SDK built with [config] for [session]; gives the comScore sessions made. */
    private fun play(config: ComscorePluginConfig, session: AdTechSession): List<StreamingAnalytics> {
        // The list is shared across calls, so without clearing it the second test's three plays
        // would each also return the sessions of the plays before.
        StreamingAnalytics.sessions.clear()
        val device = DeviceType.Android(DeviceFormFactor.MOBILE_PHONE)
        // The builder block registers the comScore plug-in with an observable that emits the given
        // session once.
        val sdk = AdTechSdk.build(RuntimeEnvironment.getApplication(), device, MutableStateFlow<AdTechSdk.SessionMetadata?>(null)) {
            comscore(config, Observable.just(session), deviceType = device)
        }
        val stream = PlayedStream()
        // single() fails unless exactly one ComscorePluginCreator was registered; the PlayedStream
        // serves as both the player and the overlay events source.
        sdk.playerPluginCreators.filterIsInstance<ComscorePluginCreator>().single().create(stream.playerId, stream, stream)
        stream.play()
        // toList copies the sessions, so the next play's clear does not empty a list already
        // returned.
        return StreamingAnalytics.sessions.toList()
    }

    @Test
    fun `a played stream is reported to comScore as the ad, then the content, with its pause and end`() {
        // single() also asserts that one playback creates exactly one comScore session.
        val calls = play(Config(), AdTechSession(limitAdTracking = false)).single().calls.toList()
        // Each recorded call is compared with its braced metadata removed, e.g. "setMetadata(ad
        // {length=15000, …})" becomes "setMetadata(ad)"; the greedy pattern strips from the first
        // " {" to the last "}".
        assertEquals(
            listOf(
                "createPlaybackSession()", "setMetadata(ad)", "startFromPosition(0)", "notifyPlay()", "startFromPosition(0)",
                "notifyEnd()", "setMetadata(content)", "notifyPlay()", "notifyPause()", "startFromPosition(15000)",
                "notifyPlay()", "notifyEnd()",
            ),
            calls.map { it.replace(Regex(" \\{.*\\}"), "") },
        )
        // The pre-roll ad (211) of 15 s, and the 75 s stream as short-form (111) on-demand (502) content of the program.
        val ad = calls.single { it.startsWith("setMetadata(ad") }
        // The call string is passed as the failure message, so a failing check prints the whole
        // metadata.
        assertTrue(ad, ad.contains("length=15000") && ad.contains("mediaType=211"))
        val content = calls.single { it.startsWith("setMetadata(content") }
        // Each label is checked as a substring; the customLabels entry must match its exact
        // rendered order, cs_ucfr before name.
        listOf("uniqueId=program-1", "publisherName=Publisher", "mediaType=111", "length=75000", "deliveryMode=502",
            "programTitle=Episode 1", "customLabels={cs_ucfr=1, name=player}")
            .forEach { assertTrue("$it in $content", content.contains(it)) }
    }

    @Test
    fun `a user who may not be tracked gets no session, and a Swedish stream carries the MMS labels`() {
        // With limitAdTracking the plug-in creates no session at all, not even a
        // createPlaybackSession call.
        assertEquals(emptyList<StreamingAnalytics>(), play(Config(), AdTechSession(limitAdTracking = true)))
        assertEquals(emptyList<StreamingAnalytics>(),
            play(Config(), AdTechSession(limitAdTracking = false, userInfo = UserInfo(ageRestriction = true))))

        val calls = play(Config(ComscoreMeasurementPartner.MMS, clientNumber = 7, site = "se-site"), AdTechSession(limitAdTracking = false))
            .single().calls
        val content = calls.single { it.startsWith("setMetadata(content") }
        // The MMS labels are checked as the literal strings the plug-in writes, including the
        // "*null" values.
        listOf("mms_clnr=7", "mms_deviceid=*null", "ns_site=se-site", "mms_auto=no", "mms_tid=program-1", "name=player")
            .forEach { assertTrue("$it in $content", content.contains(it)) }
        val ad = calls.single { it.startsWith("setMetadata(ad") }
        // For ads the configured site appears as siteId rather than ns_site.
        assertTrue(ad, ad.contains("siteId=se-site") && ad.contains("mms_adid=*null"))
    }
}

/*
 * Checks how Nielsen payloads and metadata are serialized and derived, with no network. Payloads
 * go through toJson and ad metadata through its own serializer; the JSON is then parsed back so
 * fields can be read as text. NielsenVideoMetadata comes from a helper that varies only stream
 * mode, schedule times and content duration. This shows how programMetadata, isFullEpisode and
 * airDateAsString follow from those inputs. The YesNo serializer is checked in both directions.
 */
package com.veltavo.adtech.sdk.nielsen.dcr

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenAdMetadataSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenDeviceInfoImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadDK
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenProgramMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.domain.YesNo
import com.veltavo.adtech.sdk.nielsen.dcr.domain.YesNoAbbreviation
import com.veltavo.adtech.sdk.nielsen.dcr.repository.toJson
import com.veltavo.player.common.models.StreamMode
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NielsenPayloadTest {

    /**
     * Fixed content metadata; only the length and the playback start time vary between uses.
     */
    private fun content(length: TimeMath, pbstarttm: Long) = NielsenContentMetadataImpl(
        type = "content", assetid = "a1", program = "vod", title = "on-demand content", length = length,
        airdate = "19700101 00:00:00", isfullepisode = YesNoAbbreviation.Y,
        adloadtype = RegionalNielsenPayload.Metadata.Content.AdLoadType.DYNAMIC_AD_INSERTION,
        subbrand = "c01", stationId = "st", islivestn = YesNoAbbreviation.N, pbstarttm = pbstarttm,
    )

    @Test
    fun `a content payload goes on the wire as strings, in whole seconds, without an ad block`() {
        // A Danish payload built directly, so that each field's encoding can be traced.
        val payload = NielsenPayloadDK(
            devInfo = NielsenDeviceInfoImpl("dev", "app", "1.0", "fp", "0"),
            event = RegionalNielsenPayload.NielsenEvent.PLAYHEAD,
            position = LongValueWrapper(12_999L),
            sessid = "s1",
            type = RegionalNielsenPayload.NielsenPayloadType.CONTENT,
            utc = 1_700_000_000L,
            metadata = NielsenPayloadDK.Metadata(content(TimeMath(1_801_500L), pbstarttm = 0L)),
        )

        val json = Json.parseToJsonElement(payload.toJson()).jsonObject

        // Position 12_999 becomes 12, so milliseconds are cut to whole seconds, not rounded. utc,
        // already in seconds, is only turned into a string.
        assertEquals("12", json["position"]!!.jsonPrimitive.content)
        assertEquals("1700000000", json["utc"]!!.jsonPrimitive.content)
        assertEquals("playhead", json["event"]!!.jsonPrimitive.content)
        assertEquals("content", json["type"]!!.jsonPrimitive.content)
        val metadata = json["metadata"]!!.jsonObject
        assertFalse(metadata.containsKey("ad"))
        val contentJson = metadata["content"]!!.jsonObject
        // Length 1_801_500 becomes 1801 by the same truncation. DYNAMIC_AD_INSERTION is written as
        // 2, and the Y flag in lower case.
        assertEquals("1801", contentJson["length"]!!.jsonPrimitive.content)
        assertEquals("2", contentJson["adloadtype"]!!.jsonPrimitive.content)
        assertEquals("y", contentJson["isfullepisode"]!!.jsonPrimitive.content)
        // A playback start of 0 is written as an empty string rather than as 0.
        assertEquals("", contentJson["pbstarttm"]!!.jsonPrimitive.content)
    }

    @Test
    fun `Swedish ad metadata numbers the ad from one and spells out its flags`() {
        val ad = NielsenAdMetadataSE(
            type = RegionalNielsenPayload.Metadata.Ad.AdType.MIDROLL, assetid = "ad1", length = TimeMath(15_000L),
            isprogrammatic = YesNo.YES, adplatformorigin = "fw", adidx = NielsenAdMetadataSE.AdIdx(0, 3),
        )

        val json = Json.parseToJsonElement(Json.encodeToString(NielsenAdMetadataSE.serializer(), ad)).jsonObject

        // AdIdx(0, 3) is written as 1/3: the zero-based index plus one, over the total.
        assertEquals("1/3", json["adidx"]!!.jsonPrimitive.content)
        assertEquals("yes", json["isprogrammatic"]!!.jsonPrimitive.content)
        assertEquals("midroll", json["type"]!!.jsonPrimitive.content)
        // 15_000 ms becomes 15. Enum values go out as lower-case words, and YesNo is spelled out
        // in full.
        assertEquals("15", json["length"]!!.jsonPrimitive.content)
    }

    /**
     * Null schedule times stay null instead of becoming wrapped zeros, so the missing-schedule
     * case can be reached.
     */
    private fun video(mode: StreamMode, start: Long?, end: Long?, contentDuration: TimeMath?) = NielsenVideoMetadata(
        streamMode = mode, playbackId = "p", contentId = "c", analyticsId = null, channelAnalyticsId = null,
        delineationId = null, channelAlternateId = null, showTitle = "Show", episodeTitle = "Episode",
        programStartTime = start?.let(::LongValueWrapper), programEndTime = end?.let(::LongValueWrapper),
        airDate = null, videoType = null, videoPackages = emptyList(), playbackType = null,
        totalContentDuration = contentDuration,
    )

    @Test
    fun `program metadata follows the stream mode`() {
        // A channel keeps its scheduled length, or a whole day without a schedule.
        assertEquals(
            NielsenProgramMetadata("Show", "Episode", TimeMath(3_600_000L)),
            video(StreamMode.Channel, 1_000L, 3_601_000L, TimeMath(5L)).programMetadata,
        )
        // The channel above lasts 3_601_000 − 1_000 = 3_600_000 ms, and its content duration of 5
        // is ignored. Here an end without a start still counts as no schedule, giving 24 hours.
        assertEquals(TimeMath(24L, TimeUnit.HOURS), video(StreamMode.Channel, null, 5L, null).programMetadata.programDuration)
        // On demand reports the content's length, zero when unknown, under fixed labels.
        assertEquals(NielsenProgramMetadata("vod", "on-demand content", TimeMath(42_000L)), video(StreamMode.Vod, 1L, 2L, TimeMath(42_000L)).programMetadata)
        // On demand ignores the schedule times 1 and 2 and uses the content duration instead, or
        // zero without one.
        assertEquals(TimeMath(0L), video(StreamMode.Vod, null, null, null).programMetadata.programDuration)
        // Start-over live is labeled liveevent.
        assertEquals("liveevent", video(StreamMode.StartOverLive, null, null, null).programMetadata.program)
        // Only a channel is not a full episode; a missing air date is the epoch.
        assertEquals(YesNoAbbreviation.N, video(StreamMode.Channel, null, null, null).isFullEpisode)
        // Start-over on now counts as a full episode, unlike a channel.
        assertEquals(YesNoAbbreviation.Y, video(StreamMode.StartOverOnNow, null, null, null).isFullEpisode)
        // The air date is written as year, month and day digits, a space, then hours, minutes and
        // seconds separated by colons.
        assertEquals("19700101 00:00:00", video(StreamMode.Vod, null, null, null).airDateAsString)
    }

    @Test
    fun `yes-no flags read back only an exact yes as yes`() {
        val serializer = YesNo.serializer()
        // Surrounding spaces and a capital letter still decode as YES, so reading trims the text
        // and ignores case.
        assertEquals(YesNo.YES, Json.decodeFromString(serializer, "\" Yes \""))
        // Any other text, even the abbreviation y, decodes as NO rather than failing.
        assertEquals(YesNo.NO, Json.decodeFromString(serializer, "\"y\""))
        // Encoding writes the lower-case word.
        assertEquals("\"no\"", Json.encodeToString(serializer, YesNo.NO))
    }
}

/*
 * Tests the per-market builders that turn video metadata into Kantar attribute maps, together with
 * the channel map that can replace a stream value. Each test builds a KantarAttributeBuilderConfig
 * from a stream mode, a market, fixed metadata and an optional map. It then reads the builder's
 * contentAttributes and the map buildAdAttributes returns for an ad range. The fixed metadata
 * makes each expected path traceable field by field: content c1, analytics id prog-1, channel
 * chan-1, name Kanal, delineation d1, season 2 and no episode.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.player.common.models.StreamMode
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class KantarAttributeBuilderTest {
    /**
     * Captured when the test instance is created and restored after every test, because the Danish
     * test changes the process-wide default zone.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    private fun metadata(
        packages: List<KantarVideoMetadata.VideoPackage> = emptyList(),
        airDate: Date? = null,
    ) = KantarVideoMetadata(
        contentId = "c1", analyticsId = "prog-1", channelAnalyticsId = "chan-1", channelName = "Kanal",
        delineationId = "d1", showTitle = "Årets Øl", episodeTitle = null, seasonNumber = 2, episodeNumber = null,
        airDate = airDate, videoPackages = packages,
    )

    /**
     * The two string arguments are the prefixes seen at the front of stream paths: vod for
     * on-demand and live for live modes.
     */
    private fun config(
        mode: StreamMode,
        market: KantarMarket,
        metadata: KantarVideoMetadata = metadata(),
        channelMap: KantarPluginConfig.ChannelMap? = null,
    ) = KantarAttributeBuilderConfig(mode, market, metadata, DeviceType.FireTv, "vod", "live", channelMap)

    /**
     * Only d1 is mapped. The three defaults cover on-demand, live linear (Channel) and live event
     * (StartOverLive) when no mapping applies.
     */
    private val channelMap = KantarPluginConfig.ChannelMap(
        mappings = listOf(KantarPluginConfig.ChannelMap.ChannelMapping("d1", "Kanal", "mapped/kanal")),
        defaultStreamValueForVod = "od/default",
        defaultStreamValueForLiveLinear = "linear/default",
        defaultStreamValueForLiveEvent = "event/default",
    )

    @Test
    fun `a Danish on-demand title becomes the eight-part stream path`() {
        // Pinning UTC makes the air-date and air-time segments independent of the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val builder = KantarAttributeBuilderDenmark(
            config(StreamMode.Vod, KantarMarket.DENMARK, metadata(airDate = Date(1_700_000_000_000L))),
        )

        // Segments in order: mode, channel analytics id, show title with Å and Ø written as AA and
        // OE, season 2, NULL for the missing episode, air date as year-month-day, air time with
        // dots between fields, then analytics id. cq carries the analytics id.
        assertEquals(
            mapOf("ct" to "tv", "cq" to "prog-1", "stream" to "vod/chan-1/AArets OEl/2/NULL/2023-11-14/22.13.20/prog-1"),
            builder.contentAttributes,
        )
        // An ad keeps only the mode, puts ad in the third slot and has NULL in every metadata
        // slot.
        assertEquals("vod/NULL/ad/NULL/NULL/NULL", builder.buildAdAttributes(KantarRange.Ad("a", "cc"))["stream"])
    }

    @Test
    fun `channel map values win for live modes and defaults apply per mode`() {
        val mapping = channelMap.mappings!!.first()
        // A mapping is used for Channel, but on-demand falls back to its default even when a
        // mapping is given.
        assertEquals("mapped/kanal", channelMap.getStreamValue(mapping, StreamMode.Channel))
        assertEquals("od/default", channelMap.getStreamValue(mapping, StreamMode.Vod))
        assertEquals("linear/default", channelMap.getStreamValue(null, StreamMode.Channel))
        assertEquals("event/default", channelMap.getStreamValue(null, StreamMode.StartOverLive))
    }

    @Test
    fun `Finland marks paid packages and keeps the live linear default without a suffix`() {
        // With no packages and no map, the channel name follows the mode, and an empty package
        // list is marked paid.
        val paid = KantarAttributeBuilderFinland(config(StreamMode.Vod, KantarMarket.FINLAND))
        assertEquals("vod/Kanal/paid", paid.contentAttributes["stream"])
        // With a REGISTERED package the suffix becomes free. The map's on-demand default replaces
        // the mode and channel part, since on-demand ignores mappings.
        val free = KantarAttributeBuilderFinland(
            config(StreamMode.Vod, KantarMarket.FINLAND, metadata(listOf(KantarVideoMetadata.VideoPackage.REGISTERED)), channelMap),
        )
        assertEquals("od/default/free", free.contentAttributes["stream"])
        // Changing only delineationId drops the d1 mapping, so matching needs the delineation id.
        // The live linear default is then used as is, with no paid or free suffix.
        val linear = KantarAttributeBuilderFinland(
            config(StreamMode.Channel, KantarMarket.FINLAND, metadata().copy(delineationId = "other"), channelMap),
        )
        assertEquals("linear/default", linear.contentAttributes["stream"])
        // Finnish ad attributes ignore the map: cq is the literal ad, and the stream is the live
        // prefix, the channel name and ad.
        assertEquals(mapOf("ct" to "tv", "cq" to "ad", "stream" to "live/Kanal/ad"), linear.buildAdAttributes(KantarRange.Ad("a", "")))
    }

    @Test
    fun `Norway and the UK add an ad segment, except on the live linear default`() {
        // Without a map, the Norwegian on-demand stream is the mode plus a segment not taken from
        // the metadata; ads append /ad to it.
        val norway = KantarAttributeBuilderNorway(config(StreamMode.Vod, KantarMarket.NORWAY))
        assertEquals("vod/discovery_online", norway.contentAttributes["stream"])
        assertEquals("vod/discovery_online/ad", norway.buildAdAttributes(KantarRange.Ad("a", null))["stream"])
        // When the ad range's second argument is null, cq falls back to a fixed value.
        assertEquals("UKJENT9999N1", norway.buildAdAttributes(KantarRange.Ad("a", null))["cq"])
        val linear = KantarAttributeBuilderNorway(
            config(StreamMode.Channel, KantarMarket.NORWAY, metadata().copy(delineationId = "x"), channelMap),
        )
        // On the live linear default, the ad stream stays without the /ad segment.
        assertEquals("linear/default", linear.buildAdAttributes(KantarRange.Ad("a", "cc"))["stream"])

        val uk = KantarAttributeBuilderUK(config(StreamMode.Channel, KantarMarket.UNITED_KINGDOM))
        assertEquals("live/chan-1", uk.contentAttributes["stream"])
        // A UK ad on a channel appends /ad to the content stream built from chan-1 and sets cq to
        // the content id c1.
        assertEquals(mapOf("ct" to "tv", "stream" to "live/chan-1/ad", "cq" to "c1"), uk.buildAdAttributes(KantarRange.Ad("a", "cc")))
        val ukVod = KantarAttributeBuilderUK(config(StreamMode.Vod, KantarMarket.UNITED_KINGDOM))
        // An on-demand UK ad gets the bare vod/ad stream and no cq at all.
        assertEquals(mapOf("ct" to "tv", "stream" to "vod/ad"), ukVod.buildAdAttributes(KantarRange.Ad("a", "cc")))
    }
}

/*
 * Turns player, ad and session data into the device, content and ad metadata of a DCR measurement
 * payload and wraps them in a timestamped event. The device info is built once, when the builder
 * is constructed, and every payload it returns reuses it. Callers build the content metadata
 * first, and the ad metadata only while an ad plays, then pass both to buildPayload. Whether ad
 * metadata is present decides the payload type, so both metadata builders must run before
 * buildPayload.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenAdMetadataPL
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenDeviceInfoImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadPL
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationNameOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationVersionOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getDeviceId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.nielsenAssetId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getStationIdOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getSubbrandOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toNielsenAdType
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toWholeSeconds
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toYesNoAbbreviation
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import java.util.Date
import com.ralranex.adtech.common.LongValueWrapper

internal class NielsenPayloadBuilderPL(
    private val config: NielsenDcrPluginConfig,
    private val firstPartyId: String,
    private val firstPartyIdCreationTime: String,
    private val sessid: String,
    sessionMetadata: AdTechSdk.SessionMetadata?
) {
    /**
     * Built once per builder from the session and config; the device id becomes an empty string
     * when session metadata is null or yields no id.
     */
    private val devInfo = NielsenDeviceInfoImpl(
        devId = sessionMetadata?.getDeviceId().orEmpty(),
        apn = config.applicationNameOrDefault,
        apv = config.applicationVersionOrDefault,
        fpid = firstPartyId,
        fpcrtm = firstPartyIdCreationTime
    )

    /**
     * Pairs the ad's asset id with the type mapped from the break type; nothing else from the ad
     * data is read.
     */
    fun buildAdMetadata(
        linearAdData: LinearAdData,
        adBreakType: AdBreakData.AdBreakType
    ): NielsenAdMetadataPL {
        return NielsenAdMetadataPL(
            assetid = linearAdData.nielsenAssetId,
            type = adBreakType.toNielsenAdType()
        )
    }

    fun buildContentMetadata(
        videoMetadata: NielsenVideoMetadata,
        startTimestampMs: Long
    ): NielsenContentMetadataImpl {
        val isLiveContent = videoMetadata.streamMode.isLiveContent
        // The first mapping whose channelId equals the video's channelAlternateId; null when there
        // is no channel map, no mappings or no match.
        val channelMapping = config.channelMap?.mappings
            ?.firstOrNull { it.channelId == videoMetadata.channelAlternateId }

        // With no channel map both values are empty strings; with a map but no matching mapping,
        // the OrDefault helpers are called with a null mapping and choose the fallback themselves.
        val (subbrand, stationId) = config.channelMap?.let {
            it.getSubbrandOrDefault(channelMapping) to channelMapping.getStationIdOrDefault()
        } ?: ("" to "")

        // A live stream mode always gives LINEAR; a non-live stream mode still gives LINEAR when
        // the video type is LIVE, so a VOD-mode stream whose video type is LIVE reports LINEAR,
        // and only the other cases get DYNAMIC_AD_INSERTION.
        val adLoadTypeTitle = if (isLiveContent) {
            RegionalNielsenPayload.Metadata.Content.AdLoadType.LINEAR
        } else {
            if (videoMetadata.videoType == NielsenVideoMetadata.VideoType.LIVE) {
                RegionalNielsenPayload.Metadata.Content.AdLoadType.LINEAR
            } else {
                RegionalNielsenPayload.Metadata.Content.AdLoadType.DYNAMIC_AD_INSERTION
            }
        }
        return NielsenContentMetadataImpl(
            "content",
            videoMetadata.contentId,
            videoMetadata.programMetadata.program,
            videoMetadata.programMetadata.title,
            videoMetadata.programMetadata.programDuration,
            videoMetadata.airDateAsString,
            videoMetadata.isFullEpisode,
            adLoadTypeTitle,
            subbrand,
            stationId,
            isLiveContent.toYesNoAbbreviation(),
            if (isLiveContent) {
                // Only live content reports its start time, converted from milliseconds to whole
                // seconds; non-live content always sends 0.
                startTimestampMs.toWholeSeconds()
            } else {
                0L
            }
        )
    }

    /**
     * The type is AD exactly when adMetadata is non-null, and CONTENT otherwise; utc is the
     * wall-clock time in milliseconds at build time, separate from the playback position passed
     * in.
     */
    fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        contentMetadata: NielsenContentMetadataImpl,
        adMetadata: NielsenAdMetadataPL? = null
    ) = NielsenPayloadPL(
        devInfo = devInfo,
        event = event,
        position = LongValueWrapper(position),
        sessid = sessid,
        type = if (adMetadata != null) {
            RegionalNielsenPayload.NielsenPayloadType.AD
        } else {
            RegionalNielsenPayload.NielsenPayloadType.CONTENT
        },
        utc = Date().time,
        metadata = NielsenPayloadPL.Metadata(
            content = contentMetadata,
            ad = adMetadata
        )
    )
}

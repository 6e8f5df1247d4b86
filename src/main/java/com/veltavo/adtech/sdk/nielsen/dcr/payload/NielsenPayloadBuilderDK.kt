/*
 * Assembles the parts of a Denmark Nielsen payload. Device info is fixed once in init from config,
 * session metadata and the first-party id values. buildContentMetadata and buildAdMetadata produce
 * the metadata pieces, and buildPayload wraps them with the shared session id and a fresh
 * wall-clock time. DenmarkPayloadFactory calls these in that order for each event.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenAdMetadataDK
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenDeviceInfoImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadDK
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationNameOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationVersionOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getDeviceId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.nielsenAssetId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getStationIdOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getSubbrandOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.isThirdPartyAd
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toNielsenAdType
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toWholeSeconds
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toYesNoAbbreviation
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.ralranex.adtech.common.LongValueWrapper

import java.util.Date

internal class NielsenPayloadBuilderDK(
    private val config: NielsenDcrPluginConfig,
    private val firstPartyId: String,
    private val firstPartyIdCreationTime: String,
    private val sessid: String,
    sessionMetadata: AdTechSdk.SessionMetadata?,
) {
    /**
     * Built once in init and shared by every payload this builder creates.
     */
    private val devInfo: NielsenDeviceInfoImpl

    init {
        // Without session metadata or a device id, devId is sent as an empty string.
        val deviceId = sessionMetadata?.getDeviceId() ?: ""
        val apn = config.applicationNameOrDefault
        val apv = config.applicationVersionOrDefault

        devInfo = NielsenDeviceInfoImpl(
            devId = deviceId,
            apn = apn,
            apv = apv,
            fpid = firstPartyId,
            fpcrtm = firstPartyIdCreationTime
        )
    }

    fun buildAdMetadata(
        linearAdData: LinearAdData,
        adBreakType: AdBreakData.AdBreakType
    ): NielsenAdMetadataDK {
        // The asset id and third-party flag come from the ad data, while the ad type comes from
        // the kind of break that holds the ad.
        return NielsenAdMetadataDK(
            assetid = linearAdData.nielsenAssetId,
            type = adBreakType.toNielsenAdType(),
            isthirdpartyad = linearAdData.isThirdPartyAd()
        )
    }

    fun buildContentMetadata(
        videoMetadata: NielsenVideoMetadata,
        startTimestampMs: Long
    ): NielsenContentMetadataImpl {
        val isLiveContent = videoMetadata.streamMode.isLiveContent
        // The delineation id wins over the channel alternate id when both are set, and it is the
        // key used to find a channel mapping.
        val channelId = videoMetadata.delineationId ?: videoMetadata.channelAlternateId
        // This local config shadows the class property and holds a (subbrand, stationId) pair. It
        // stays null when no channel map is configured, which later yields empty strings for both
        // fields.
        val config = config.channelMap?.let { map ->
            val mapping = map.mappings.find { it.channelId == channelId }
            val subbrand = map.getSubbrandOrDefault(mapping, isLiveContent)
            val stationId = mapping.getStationIdOrDefault()
            subbrand to stationId
        }

        // Live start times are converted from milliseconds to whole seconds.
        val startTimestampS = when {
            // the start timestamp is not set for VOD content
            !isLiveContent -> 0L
            else -> startTimestampMs.toWholeSeconds()
        }

        return NielsenContentMetadataImpl(
            type = "content",
            assetid = videoMetadata.contentId,
            program = videoMetadata.programMetadata.program,
            title = videoMetadata.programMetadata.title,
            length = videoMetadata.programMetadata.programDuration,
            airdate = videoMetadata.airDateAsString,
            isfullepisode = videoMetadata.isFullEpisode,
            adloadtype = if (isLiveContent || videoMetadata.videoType == NielsenVideoMetadata.VideoType.LIVE) {
                RegionalNielsenPayload.Metadata.Content.AdLoadType.LINEAR
            } else {
                RegionalNielsenPayload.Metadata.Content.AdLoadType.DYNAMIC_AD_INSERTION
            },
            subbrand = config?.first ?: "",
            stationId = config?.second ?: "",
            islivestn = isLiveContent.toYesNoAbbreviation(),
            pbstarttm = startTimestampS,
        )
    }

    fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        contentMetadata: NielsenContentMetadataImpl,
        adMetadata: NielsenAdMetadataDK? = null
    ): NielsenPayloadDK {
        return NielsenPayloadDK(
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
            metadata = NielsenPayloadDK.Metadata(contentMetadata, adMetadata)
        )
    }
}

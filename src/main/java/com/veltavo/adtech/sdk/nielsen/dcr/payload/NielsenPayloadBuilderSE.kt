/*
 * Builds the DCR payload variant with hashed user identifiers, opt-out state, ad position within a
 * break and an asset id chosen by stream mode. The device info, holding the opt-out flag and the
 * hashed email, is fixed when the builder is constructed. The user id and email are kept for
 * hashing into each content metadata. Content metadata looks up a channel mapping by delineation
 * id and uses it for the asset id, subbrand and client parameter. buildPayload then wraps content
 * and optional ad metadata, and the presence of ad metadata selects the AD payload type.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.common.extensions.isNotNullOrBlank
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenAdMetadataSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenDeviceInfoSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadSE
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationNameOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.applicationVersionOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getClientPassParamOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getDeviceId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.nielsenAdSystem
import com.veltavo.adtech.sdk.nielsen.dcr.domain.nielsenAssetId
import com.veltavo.adtech.sdk.nielsen.dcr.domain.getSubbrandOrDefault
import com.veltavo.adtech.sdk.nielsen.dcr.domain.isNielsenOptedOut
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toNielsenAdType
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toYesNo
import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.ralranex.adtech.common.TimeMath
import java.security.MessageDigest
import java.util.Date
import com.ralranex.adtech.common.LongValueWrapper

internal class NielsenPayloadBuilderSE(
    private val config: NielsenDcrPluginConfig,
    private val firstPartyId: String,
    private val firstPartyIdCreationTime: String,
    private val sessid: String,
    private val playerVersion: String,
    sessionMetadata: AdTechSdk.SessionMetadata?
) {
    /**
     * Kept so buildContentMetadata can hash a person id for each content item; both are null when
     * session metadata or its user is absent.
     */
    private val userId = sessionMetadata?.user?.userId
    private val userEmail = sessionMetadata?.user?.email
    /**
     * Opt-out defaults to false without session metadata; the email goes in only as its SHA-512
     * hex digest, or an empty string when there is no email.
     */
    private val devInfo = NielsenDeviceInfoSE(
        devId = sessionMetadata?.getDeviceId().orEmpty(),
        apn = config.applicationNameOrDefault,
        apv = config.applicationVersionOrDefault,
        fpid = firstPartyId,
        fpcrtm = firstPartyIdCreationTime,
        uoo = sessionMetadata?.isNielsenOptedOut() ?: false,
        hemUnknown = userEmail?.toSHA512().orEmpty()
    )

    /**
     * Picks the asset id by stream mode, always falling back to contentId when nothing better is
     * present.
     */
    private fun buildNielsenAssetIdForSE(
        videoMetadata: NielsenVideoMetadata,
        matchedChannelMapping: NielsenDcrPluginConfig.ChannelMap.ChannelMapping?
    ) = when (videoMetadata.streamMode) {
        // A mapped assetId is used only if it is not null or blank; for example an assetId of "
        // " falls back to contentId.
        StreamMode.Channel -> matchedChannelMapping?.assetId.takeIf { it.isNotNullOrBlank() } ?: videoMetadata.contentId
        StreamMode.Vod -> videoMetadata.analyticsId ?: videoMetadata.contentId
        // A present channel analytics id is prefixed, so "abc" becomes "simulcast_abc"; a null id
        // or the one excluded value falls through to analyticsId, then contentId.
        StreamMode.StartOverLive, StreamMode.StartOverOnNow -> {
            videoMetadata.channelAnalyticsId
                ?.takeUnless { it == "discovery_online" }
                ?.let { "simulcast_$it" }
                ?: videoMetadata.analyticsId
                ?: videoMetadata.contentId
        }
    }

    /**
     * A blank asset id is replaced with a fixed placeholder, isprogrammatic is always "no", and
     * the position within the break comes straight from the caller's index and count.
     */
    fun buildAdMetadata(
        linearAdData: LinearAdData,
        adBreakType: AdBreakData.AdBreakType,
        adIndexInBreak: Int,
        totalAdCountInBreak: Int
    ) = NielsenAdMetadataSE(
        type = adBreakType.toNielsenAdType(),
        assetid = linearAdData.nielsenAssetId
            .takeIf { it.isNotBlank() }
            ?: "no filmcode",
        length = TimeMath(linearAdData.durationMs),
        isprogrammatic = false.toYesNo(),
        adplatformorigin = linearAdData.nielsenAdSystem,
        adidx = NielsenAdMetadataSE.AdIdx(
            adIndex = adIndexInBreak,
            totalAds = totalAdCountInBreak
        )
    )

    fun buildContentMetadata(
        videoMetadata: NielsenVideoMetadata
    ): NielsenContentMetadataSE {
        val isLiveContent = videoMetadata.streamMode.isLiveContent
        // The delineation id takes precedence over the alternate channel id when matching a
        // channel mapping.
        val delineationId = videoMetadata.delineationId ?: videoMetadata.channelAlternateId

        val matchedChannelMapping = config.channelMap?.mappings
            ?.firstOrNull {
                it.channelId == delineationId
            }

        // With no channel map both values are empty strings; subbrand selection also depends on
        // whether the content is live.
        val (subbrand, clientId) = config.channelMap?.let {
            it.getSubbrandOrDefault(matchedChannelMapping, isLiveContent) to matchedChannelMapping.getClientPassParamOrDefault()
        } ?: ("" to "")

        val assetId = buildNielsenAssetIdForSE(videoMetadata, matchedChannelMapping)

        // Prefers the user id over the email; the result is hashed below and becomes an empty
        // string when both are null.
        val pid = userId ?: userEmail

        // True when no package is FREE or REGISTERED, which includes an empty package list.
        val isFreePlan = videoMetadata.videoPackages.none {
            it == NielsenVideoMetadata.VideoPackage.FREE || it == NielsenVideoMetadata.VideoPackage.REGISTERED
        }

        // True only for INLINE, AUTO and CONTINUOUS playback types; any other type, or null, gives
        // false.
        val isFirstPlay = setOf(PlaybackType.INLINE, PlaybackType.AUTO, PlaybackType.CONTINUOUS)
            .contains(videoMetadata.playbackType)

        // Arguments are positional, so their order must match the constructor parameters exactly.
        return NielsenContentMetadataSE(
            "content",
            assetId,
            videoMetadata.programMetadata.program,
            videoMetadata.programMetadata.title,
            videoMetadata.programMetadata.programDuration,
            pid?.toSHA512().orEmpty(),
            clientId,
            isFreePlan.toYesNo(),
            isFirstPlay.toYesNo(),
            playerVersion,
            "Sonic",
            subbrand
        )
    }

    /**
     * The type is AD exactly when adMetadata is non-null; utc is the wall-clock time in
     * milliseconds at build time, not the playback position.
     */
    fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        contentMetadata: NielsenContentMetadataSE,
        adMetadata: NielsenAdMetadataSE? = null
    ) = NielsenPayloadSE(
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
        metadata = NielsenPayloadSE.Metadata(
            content = contentMetadata,
            ad = adMetadata
        )
    )

    // Lowercase hex encoding of the SHA-512 digest of the UTF-8 bytes
    internal fun String.toSHA512() = MessageDigest.getInstance("SHA-512").let { md ->
        val resultBytes = md.digest(this.toByteArray())
        // Each digest byte becomes two hex characters, high nibble first, so the 64-byte SHA-512
        // digest yields 128 characters.
        val sb = StringBuilder()
        for (byte in resultBytes) {
            val i = byte.toInt()
            // The infix calls evaluate left to right as (i and 255) ushr 4: a byte of -1 gives 255
            // and then 15, which is 'f', and a byte of 58 gives 3.
            sb.append(hexChars[i and UNSIGNED_BYTE_MASK ushr BITS_PER_HEX])
            sb.append(hexChars[i and 15]) // 15 == mask for last 4 bits == 0xF == 0b1111
        }
        sb.toString()
    }

    companion object {
        private const val BITS_PER_HEX = 4
        private const val HEX_CHARS = "0123456789abcdef"
        private const val UNSIGNED_BYTE_MASK = 255

        /**
         * Indexed by a nibble value from 0 to 15 to produce each lowercase hex character.
         */
        private val hexChars = HEX_CHARS.toCharArray()
    }
}

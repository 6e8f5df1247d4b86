package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.common.extensions.cleanValue
import com.veltavo.adtech.common.extensions.toFlag
import com.veltavo.adtech.googlepal.nonce.GooglePalNonce
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParameters
import com.veltavo.adtech.sdk.pir.services.buildFreewheelDeviceId

const val MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION = "2.3.0"
const val BOLT_SSAI_PROVIDER_VERSION = "2.1.0"

/**
 * This method takes in a [BoltPlaybackRequestAdConfig] object and [AdParamsSessionMetadata]
 * object with the required per-session fields and combines them to make a
 * [BoltPlaybackRequestAdParameters].
 */

fun createBoltPlaybackRequestAdParameters(
    config: BoltPlaybackRequestAdConfig,
    sessionMetadata: AdParamsSessionMetadata,
    googlePalNonce: String?,
    /**
     * The version string of the SSAI Provider Info to be shared with Bolt. If null (as will be common),
     * the client will revert to using the MVP version `2.1.0`.
     */
    ssaiProviderVersion: String? = null,
): BoltPlaybackRequestAdParameters {
    val device = BoltPlaybackRequestAdParameters.Device(
        adAttributes = null,
        adId = sessionMetadata.advertisingId,
    )

    // A missing opt-out signal is treated as opted out. The same value feeds both the device id
    // and the limit_ad_tracking flag, so the two always agree.
    val limitAdTracking = sessionMetadata.limitAdTracking ?: true

    val affiliate = sessionMetadata.affiliate?.let {
        BoltPlaybackRequestAdParameters.Affiliate(
            category = it.category,
            sourceId = it.sourceId,
            url = it.url,
        )
    }

    val enrichment = sessionMetadata.enrichment?.let {
        BoltPlaybackRequestAdParameters.Enrichment(
            it.activeABTestIds,
            it.csid,
            it.frameworkTool,
            it.iasOptmParams,
            it.pageAdSessionId,
            it.pageType,
            it.segments,
            it.spec,
            it.tearsheet,
        )
    }

    val fwDeviceId = buildFreewheelDeviceId(sessionMetadata.advertisingId, config.deviceType, limitAdTracking)

    val server = BoltPlaybackRequestAdParameters.Server(
        deviceId = fwDeviceId,
        iabUSPrivacy = sessionMetadata.iabUSPrivacy.cleanValue(),
        iabTCFString = sessionMetadata.iabTCF,
        isLimitedAdTracking = limitAdTracking.toFlag(),
        adJourneyId = sessionMetadata.adJourneyId,
        adCampaignId = sessionMetadata.adCampaignId,
        mvpdId = sessionMetadata.mvpdId,
        prismTests = sessionMetadata.enrichment?.prismTests,
        prismUkid = config.prismUkid,
        videoQueuePosition = sessionMetadata.videoQueuePosition,
    )

    // A caller version is capped first, then passed through cleanValue. A null from either step
    // falls back to BOLT_SSAI_PROVIDER_VERSION. For example, "2.4.0" becomes "2.3.0", "2.2.9"
    // stays "2.2.9", and "2.x" becomes "2.1.0".
    val ssaiInfoProviderVersion = if (ssaiProviderVersion != null) {
        // If we recognize it as a valid version string, we'll finish the operation.
        // Otherwise, null will propagate to the elvis operator below and default to BOLT_SSAI_PROVIDER_VERSION
        capSSAIInfoProviderVersion(ssaiProviderVersion)
    } else {
        null
    }?.cleanValue() ?: BOLT_SSAI_PROVIDER_VERSION

    val ssaiProviderInfo = BoltPlaybackRequestAdParameters.SsaiProvider(
        version = ssaiInfoProviderVersion,
    )
    return BoltPlaybackRequestAdParameters(
        adBlockerDetection = null,
        affiliate = affiliate,
        cohorts = null,
        debug = config.debug,
        device = device,
        enrichment = enrichment,
        googlePALNonce = googlePalNonce?.let { GooglePalNonce(it) },
        server = server,
        ssaiProvider = ssaiProviderInfo,
    )
}

/**
 * Internal check to see whether the supplied [ssaiProviderVersion] is less than or equal to
 * the maximum version supported [MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION].
 *
 * Returns [MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION] if it is greater (to cap the value).
 * Returns [ssaiProviderVersion] otherwise (if it is smaller in either major, minor, or patch)
 * Returns NULL if it cannot parse correctly (but defaults to MVP version in caller)
 */
private fun capSSAIInfoProviderVersion(ssaiProviderVersion: String): String? {
    // The max constant must be plain dot-separated integers, or toInt throws here on every call.
    val maxVersionList: List<Int> = MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION.split(".").map { it.toInt() }
    // The return inside map exits capSSAIInfoProviderVersion itself, so one non-numeric segment
    // rejects the whole string. For example, "2.3.0-beta" or "" gives null.
    val requestedVersionList = ssaiProviderVersion.split(".").map { it.toIntOrNull() ?: return null }

    maxVersionList.forEachIndexed { index, maxNumber ->
        val requestedNumber = requestedVersionList.getOrNull(index) ?: 0
        if (requestedNumber > maxNumber) {
            return MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION
        } else if (requestedNumber < maxNumber) {
            // The requested string is returned as given, not rebuilt from the parsed numbers.
            return ssaiProviderVersion
        }
    }
    // The only way we can reach this is if both versions were the same.
    // In that case, it doesn't matter whether we return the max or requested, so we return max
    return MAX_SUPPORTED_SSAI_INFO_PROVIDER_VERSION
}

/*
 * Extension helpers turn plugin config, session metadata and linear ad data into Nielsen payload
 * values. Missing values fall back to empty strings or a default version instead of null. The
 * opt-out check gates the device id, and durations are read as milliseconds and rewrapped as
 * seconds.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.veltavo.adtech.common.extensions.nullIfBlank
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.ralranex.adtech.common.LongValueWrapper
import java.util.concurrent.TimeUnit

private const val ROUNDING_MILLISECONDS: Long = 500L

internal val NielsenDcrPluginConfig.applicationIdOrDefault: String
    get() {
        return applicationId ?: ""
    }

internal val NielsenDcrPluginConfig.applicationNameOrDefault: String
    get() {
        return applicationName ?: ""
    }

internal val NielsenDcrPluginConfig.applicationVersionOrDefault: String
    get() {
        return applicationVersion ?: "0.0.1"
    }

internal fun AdTechSdk.SessionMetadata.getDeviceId(): String {
    // If the user opted out or limits ad tracking, the advertising id is replaced by an empty
    // string.
    return if (isNielsenOptedOut()) "" else advertisingId ?: ""
}

internal val LinearAdData.nielsenAdSystem: String
    get() {
        return adSourceMetadata?.adSystem ?: ""
    }

internal val LinearAdData.nielsenAssetId: String
    get() {
        // A blank copy code counts as absent, so the ad id comes next, then an empty string.
        return adSourceMetadata?.copyCode.nullIfBlank() ?: adId ?: ""
    }

internal fun AdTechSdk.SessionMetadata.isNielsenOptedOut(): Boolean {
    return userOptOut == true || limitAdTracking == true
}

internal fun LinearAdData.isThirdPartyAd(): YesNo {
    // Any non-blank creative id marks the ad as third party.
    return (!creativeId.isNullOrBlank()).toYesNo()
}

// Rounds half up to the nearest whole second.
internal fun LongValueWrapper.roundToWholeSeconds(): LongValueWrapper {
    // Adding 500 ms before truncating gives the rounding: 1499 ms becomes 1999 and yields 1 s,
    // while 1500 ms becomes 2000 and yields 2 s.
    return LongValueWrapper
        .convert((toLong() + ROUNDING_MILLISECONDS).toWholeSeconds(), TimeUnit.SECONDS)
}

internal fun AdBreakData.AdBreakType.toNielsenAdType(): RegionalNielsenPayload.Metadata.Ad.AdType {
    return when (this) {
        AdBreakData.AdBreakType.PREROLL -> RegionalNielsenPayload.Metadata.Ad.AdType.PREROLL
        AdBreakData.AdBreakType.POSTROLL -> RegionalNielsenPayload.Metadata.Ad.AdType.POSTROLL
        else -> RegionalNielsenPayload.Metadata.Ad.AdType.MIDROLL
    }
}

// Milliseconds to whole seconds, truncating.
internal fun Long.toWholeSeconds(): Long {
    return this / 1000L
}

internal fun LongValueWrapper.toWholeSeconds(): LongValueWrapper {
    return LongValueWrapper.convert(toLong().toWholeSeconds(), TimeUnit.SECONDS)
}

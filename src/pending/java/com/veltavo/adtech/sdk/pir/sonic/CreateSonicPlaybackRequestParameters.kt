/*
 * Assembles the playback request parameters from static config and the current session. It first
 * derives the limit-ad-tracking flag with determineLimitAdTracking. That flag then feeds both the
 * prefixed identifier from buildFreewheelDeviceId and the reported limitAdTracking field. Booleans
 * go out as integers through booleanToInt, and optional debug, consent and override values pass
 * through as null when absent.
 */
package com.veltavo.adtech.sdk.pir.sonic

import com.veltavo.adtech.common.extensions.booleanToInt
import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.InteractiveAdCapabilities
import com.veltavo.adtech.sdk.pir.services.buildFreewheelDeviceId
import com.veltavo.adtech.sdk.pir.services.determineLimitAdTracking
import com.veltavo.adtech.sdk.pir.sonic.models.SonicPlaybackRequestParameters

/**
 * fwSessionUpdated is 1 whenever the session id differs from previousSessionId, so a null
 * previousSessionId against a non-null session id counts as changed; adIdList, when present, is
 * joined with commas, e.g. [3, 7] becomes "3,7".
 */
internal fun createSonicPlaybackRequestParameters(
    config: SonicPlaybackRequestConfig,
    sessionMetadata: AdTechSession,
    previousSessionId: String?,
    isLive: Boolean,
    playbackId: String,
    adIdList: List<Int>?,
    extraParameter: String?
): SonicPlaybackRequestParameters {

    // Connected TVs are exempt only from the rule about GDPR without consent metadata; an explicit
    // session opt-out or shareData false still limits tracking on any device.
    val limitAdTracking = determineLimitAdTracking(
        session = sessionMetadata,
        isConnectedTv = config.deviceType.formFactor == DeviceFormFactor.CONNECTED_TV,
        gdpr = config.freewheel.gdpr
    )

    val enableBeaconing = if (isLive) {
        config.ssaiBeaconingConfig.enableClientSideBeaconingForLive
    } else {
        config.ssaiBeaconingConfig.enableClientSideBeaconingForVod
    }
    // Unlike enableBeaconing, this is true for every live stream and for VOD only when client-side
    // VOD beaconing is off; e.g. VOD with that flag on gives enableClientSideBeaconing 1 but
    // useSSCustomSegPattern 0.
    val clientSideBeaconing = isLive || !config.ssaiBeaconingConfig.enableClientSideBeaconingForVod

    return SonicPlaybackRequestParameters(
        productCode = config.productCode,
        siteId = config.siteId,
        gdpr = config.freewheel.gdpr.booleanToInt(),
        platform = config.deviceType.platformId.lowercase(),
        playbackId = playbackId,
        appBundle = config.appBundle,
        sessionId = sessionMetadata.sessionId,
        advertiser = SonicPlaybackRequestParameters.Advertiser(
            advertisingId = sessionMetadata.advertisingId,
            advertisingIdentifier = buildFreewheelDeviceId(
                sessionMetadata.advertisingId,
                config.deviceType,
                limitAdTracking
            ),
            fwSessionUpdated = (sessionMetadata.sessionId != previousSessionId).booleanToInt(),
            limitAdTracking = limitAdTracking.booleanToInt(),
            nielsenDarId = config.freewheel.nielsenDarId,
            interactiveCapabilities = InteractiveAdCapabilities.toStringList(config.interactiveAdCapabilities),
            iabTCF = sessionMetadata.consentManagementMetadata?.iabTCF,
            iabUsPrivacy = sessionMetadata.consentManagementMetadata?.iabUSPrivacy,
            adIdsSequence = config.adDebug?.adIdsSequence,
            adLivePlaybackLimit = config.adDebug?.adLivePlaybackLimit,
            adIds = adIdList?.joinToString(separator = ","),
            vastPattern = extraParameter
        ),
        device = SonicPlaybackRequestParameters.Device(
            language = config.device.language,
            make = config.device.make,
            model = config.device.model,
            os = config.device.os,
            osVersion = config.device.osVersion,
            realModel = config.deviceType.deviceLabel,
            player = SonicPlaybackRequestParameters.Device.Player(
                name = config.videoPlayer.playerName,
                version = config.videoPlayer.playerVersion
            )
        ),
        aodp = if (config.adDebug?.enabled == true) {
            "adops-${config.deviceType.platformId.lowercase()}"
        } else {
            // A missing or disabled adDebug leaves aodp null; when enabled it becomes "adops-"
            // plus the lowercased platformId, e.g. "TV" gives "adops-tv".
            null
        },
        streamProvider = SonicPlaybackRequestParameters.StreamProvider(
            enableClientSideBeaconing = enableBeaconing.booleanToInt(),
            hlsVersion = config.videoPlayer.hlsVersion,
            useSSCustomSegPattern = clientSideBeaconing.booleanToInt(),
            customAdParameters = config.adSparxSchemaVersion
        ),
        config = SonicPlaybackRequestParameters.Config(
            adProfile = config.freewheel.freewheelOverrides?.adProfileOverride,
            adNetworkId = config.freewheel.freewheelOverrides?.adNetworkIdOverride
        )
    )

}

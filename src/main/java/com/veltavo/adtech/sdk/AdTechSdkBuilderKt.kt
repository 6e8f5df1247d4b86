/*
 * Builds an AdTechSdk and converts session metadata into the legacy AdTechSession model. The build
 * extension passes its arguments to AdTechSdkBuilderImpl, then runs the caller's configuration.
 * The mapping functions convert one metadata value, or a whole StateFlow of them, into the legacy
 * type.
 */
package com.veltavo.adtech.sdk

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.ConsentInfo
import com.veltavo.adtech.core.models.UserInfo
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.ralranex.gmss.GmssService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The gmss argument becomes the builder's dynamicAdFetcher. The lambda runs on the builder before
 * build(), so its settings are in place when the SDK is created.
 */
fun AdTechSdk.Companion.build(
    appContext: Context,
    deviceType: DeviceType,
    sessionStateFlow: StateFlow<AdTechSdk.SessionMetadata?>,
    gmss: GmssService? = null,
    sdkCoroutineScope: CoroutineScope? = null,
    instrumentation: DefaultAdTechSdkConfig.Features.AdtechInstrumentation? = null,
    builder: AdTechSdkBuilder.() -> Unit = {},
): AdTechSdk = AdTechSdkBuilderImpl(
    appContext = appContext,
    deviceType = deviceType,
    sessionStateFlow = sessionStateFlow,
    dynamicAdFetcher = gmss,
    sdkCoroutineScope = sdkCoroutineScope,
    adtechInstrumentation = instrumentation,
).apply(builder).build()

fun AdTechSdk.SessionMetadata.toLegacySessionMetadata(): AdTechSession = AdTechSession(
    advertisingId = advertisingId,
    adJourneyId = adJourneyId,
    adCampaignId = adCampaignId,
    collectionId = collectionId,
    isLoggedIn = isLoggedIn,
    limitAdTracking = limitAdTracking,
    consentInfo = consentManagementMetadata?.let {
        // A null consentManagementMetadata yields a null consentInfo rather than an empty
        // ConsentInfo.
        ConsentInfo(
            performance = it.performance,
            performanceFunctional = it.performanceFunctional,
            targeting = it.targeting,
            shareData = it.shareData,
            iabTCF = it.iabTCF,
            iabUSPrivacy = it.iabUSPrivacy,
        )
    },
    applicationSessionId = applicationSessionId,
    userInfo = user?.let {
        // A null user yields null userInfo, and a null isSubscriber becomes false.
        UserInfo(
            isSubscriber = it.isSubscriber ?: false,
            ageRestriction = it.ageRestriction,
            email = it.email,
            userId = it.userId,
        )
    },
    userOptOut = userOptOut,
)

fun StateFlow<AdTechSdk.SessionMetadata?>.toLegacySessionStateFlow(
    sdkCoroutineScope: CoroutineScope,
): StateFlow<AdTechSession?> {
    // Eagerly starts collecting in sdkCoroutineScope at once and keeps going while that scope
    // lives. The result reads null until the first mapped value arrives.
    return map { it?.toLegacySessionMetadata() }.stateIn(sdkCoroutineScope, SharingStarted.Eagerly, null)
}

package com.veltavo.adtech.sdk.googlepal

import com.veltavo.adtech.common.models.DeviceFormFactor
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.googlepal.nonce.PalConsentSettings
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.AdTechSdk.SessionMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Returns the Google Pal consent settings state flow.
 * This is used to determine if ads can be personalized or not.
 *
 */
internal fun StateFlow<AdTechSdk.SessionMetadata?>.getGooglePalConsentSettingsState(
    requireConsent: Boolean,
    scope: CoroutineScope,
): StateFlow<PalConsentSettings?> = map { it?.googlePalConsentSettings(requireConsent) }
    .stateIn(scope, SharingStarted.Eagerly, null)

/**
 * Returns the Google Pal state flow for whether or not to track user.
 *
 */
internal fun StateFlow<AdTechSdk.SessionMetadata?>.getGooglePalShouldTrackUserState(
    scope: CoroutineScope,
    deviceType: DeviceType,
    requireConsent: Boolean,
    isDplusAllowedRegionWithoutOneTrust: Boolean = false,
): StateFlow<Boolean?> = map { session ->
    when (session) {
        // Before the first session value the state is null (not known yet); a null session maps to
        // false (do not track).
        null -> false
        else -> shouldGooglePalTrackUser(
            session = session,
            deviceType = deviceType,
            requireConsent = requireConsent,
            isDplusAllowedRegionWithoutOneTrust = isDplusAllowedRegionWithoutOneTrust,
        )
    }
}
    .stateIn(scope, SharingStarted.Eagerly, null)

/**
 * Creates a PalConsentSettings for Google Pal
 * The personalization state is determined based on the user's consent and the ad tracking state.
 *
 * @return an instance of [PalConsentSettings]
 */
internal fun SessionMetadata.googlePalConsentSettings(requireClientSideConsent: Boolean): PalConsentSettings {
    // Missing consent metadata counts as no targeting consent.
    val isUserConsentToTargeting = consentManagementMetadata?.targeting ?: false
    // An unknown ad-tracking limit counts as limited.
    val limitAdTracking = limitAdTracking ?: true
    // Example: with consent required, targeting true and limitAdTracking false allow
    // personalization. Without targeting consent, personalization is off even when tracking is not
    // limited.
    val adsPersonalizationState = if (requireClientSideConsent) {
        isUserConsentToTargeting && !limitAdTracking
    } else {
        !limitAdTracking
    }
    return PalConsentSettings(adsPersonalizationState)
}

/**
 * An unknown user or age restriction is treated as a child profile.
 */
private fun isChildProfile(session: SessionMetadata) = session.user?.ageRestriction ?: true

/**
 * Gives null without consent metadata. Callers compare with true, so null counts as not allowed.
 */
private fun shouldAllowTracking(session: SessionMetadata): Boolean? {
    return session.consentManagementMetadata?.let {
        it.shareData && it.targeting
    }
}

/**
 * Determines if Google PAL should track the user.
 *
 */
@Suppress("LongParameterList")
internal fun shouldGooglePalTrackUser(
    session: SessionMetadata,
    deviceType: DeviceType,
    requireConsent: Boolean,
    isDplusAllowedRegionWithoutOneTrust: Boolean = false,
): Boolean {
    val limitAdTracking = session.limitAdTracking ?: true
    // Any single true entry disables tracking. The consent clause only applies when consent is
    // required and it is not a connected TV or an allowed region.
    val disableTracking = listOf(
        isChildProfile(session),
        limitAdTracking,
        (
            requireConsent &&
                shouldAllowTracking(session) != true &&
                deviceType.formFactor != DeviceFormFactor.CONNECTED_TV &&
                !isDplusAllowedRegionWithoutOneTrust
            ),
    ).any { it }
    return !disableTracking
}

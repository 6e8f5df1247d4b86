/*
 * Registers Google PAL with the SDK builder and exposes the stored PalFacade afterwards. Inside an
 * extension keyed by a private constant, it builds the PAL config and a nonce adapter, then
 * bootstraps PAL with the app context, storage, the SDK coroutine scope and two state flows
 * derived from session metadata. A player plugin later looks the facade up under the same key.
 */
package com.veltavo.adtech.sdk.googlepal

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.googlepal.PalConfig
import com.veltavo.adtech.googlepal.PalFacade
import com.veltavo.adtech.googlepal.bootstrapGooglePal
import com.veltavo.adtech.googlepal.nonce.adapters.PalNonceAdapter
import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.AdTechSdkBuilder
import com.veltavo.adtech.sdk.AdTechSdkExtensions
import com.veltavo.adtech.sdk.googlepal.telemetry.GooglePalTelemetryImpl

/**
 * Builder extension for PAL to register the [PalFacade] and add the PAL measurement player plugin.
 */
public fun AdTechSdkBuilder.googlePal(
    isIconSupported: Boolean = true,
    requireClientSideConsent: Boolean = true,
) {
    // getGooglePalFacade casts whatever is stored under this key, so it yields null if the stored
    // value is not a PalFacade.
    extend(GOOGLE_PAL_BUILDER_EXTENSION_KEY) {
        // The first flag is true only when the device type is AndroidTv.
        val palConfig = PalConfig(
            deviceType == DeviceType.AndroidTv,
            isIconSupported,
            requireClientSideConsent,
        )
        // When the SDK has no telemetry, the adapter receives null instead of a
        // GooglePalTelemetryImpl.
        val palNonceHandler = PalNonceAdapter(
            eventStreamsCallbacks,
            telemetry?.let(::GooglePalTelemetryImpl),
        )
        // With requireClientSideConsent false, the consent clause in shouldGooglePalTrackUser is
        // false anyway. Tracking then depends only on the child-profile check and limitAdTracking.
        bootstrapGooglePal.invoke(
            appContext,
            sessionStateFlow.getGooglePalConsentSettingsState(
                requireConsent = requireClientSideConsent,
                scope = sdkCoroutineScope,
            ),
            sessionStateFlow.getGooglePalShouldTrackUserState(
                scope = sdkCoroutineScope,
                deviceType = deviceType,
                requireConsent = requireClientSideConsent,
                isDplusAllowedRegionWithoutOneTrust = !requireClientSideConsent,
            ),
            palConfig,
            sharedPreferencesStorageProvider,
            palNonceHandler,
            sdkCoroutineScope,
        )
    }
    // The creator is null when no facade is registered or it has no measurement interactor.
    addPlayerPlugin { getGooglePalFacade()?.palMeasurementInteractor?.let(::GooglePalMeasurementPluginCreator) }
}

/**
 * Returns the [PalFacade] stored in this [AdTechSdkExtensions].
 *
 */
public fun AdTechSdkExtensions.getGooglePalFacade(): PalFacade? =
    extensions[GOOGLE_PAL_BUILDER_EXTENSION_KEY] as? PalFacade

/**
 * Returns the [PalFacade] stored in this [AdTechSdk].
 *
 */
internal fun AdTechSdk.getGooglePalFacade() = (this as? AdTechSdkExtensions)?.getGooglePalFacade()

/**
 * This key is shared by the registration and by both facade lookups.
 */
private const val GOOGLE_PAL_BUILDER_EXTENSION_KEY = "GOOGLE_PAL_FACADE"

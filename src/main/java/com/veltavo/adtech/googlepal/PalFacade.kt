package com.veltavo.adtech.googlepal

import android.content.Context
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.googlepal.measurement.services.GooglePalMeasurementInteractor
import com.veltavo.adtech.googlepal.nonce.GooglePalNonceGenerator
import com.veltavo.adtech.googlepal.nonce.PalConsentSettings
import com.veltavo.adtech.googlepal.nonce.adapters.PalNonceAdapter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Google PAL as the SDK uses it: the nonce generator for playback requests and the playback measurement. */
class PalFacade(
    val palNonceGenerator: GooglePalNonceGenerator,
    val palMeasurementInteractor: GooglePalMeasurementInteractor?,
)

/**
 * Sets Google PAL up: nonces are made with the user's consent and tracking state as they change, for a PAL session
 * id kept in the SDK's preferences, and playback is measured through the last nonce's manager.
 */
val bootstrapGooglePal: (
    Context,
    StateFlow<PalConsentSettings?>,
    StateFlow<Boolean?>,
    PalConfig,
    SharedPreferencesStorageProvider,
    PalNonceAdapter,
    CoroutineScope,
) -> PalFacade = { context, consentSettings, shouldTrackUser, palConfig, storage, nonceHandler, _ ->
    val sessionId = storage.file.getString(PAL_SESSION_ID_KEY, null)
        ?: UUID.randomUUID().toString().also { storage.file.edit().putString(PAL_SESSION_ID_KEY, it).apply() }
    val generator = GooglePalNonceGenerator(context, palConfig, consentSettings, shouldTrackUser, sessionId, nonceHandler)
    PalFacade(generator, GooglePalMeasurementInteractor(generator.nonceManager))
}

private const val PAL_SESSION_ID_KEY = "google_pal_session_id"

/*
 * Implements BoltAdTechSdk by delegating every AdTechSdk member to an already built base SDK and
 * adding a lazily created provider of playback-request ad parameters.
 */
package com.veltavo.adtech.sdk.bolt

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.bolt.pir.BoltPlaybackRequestAdParametersProviderImpl
import com.veltavo.adtech.sdk.bolt.pir.toBoltPlaybackRequestAdConfig
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.googlepal.getGooglePalFacade
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

/**
 * sdk is a plain constructor parameter, not a property, yet the lazy block below captures it for
 * the PAL facade lookup.
 */
internal class BoltAdTechSdkImpl(
    sdk: AdTechSdk,
    private val sessionStateFlow: StateFlow<BoltAdTechSdk.SessionMetadata?>,
    private val config: BoltAdTechSdkConfig,
    private val ssaiProviderInfo: DefaultAdTechSdkConfig.Features.AdtechSSAIProviderInfo?
) : BoltAdTechSdk,
    AdTechSdk by sdk {

    /**
     * Built on first access, so the config conversion, the session stream and the PAL lookup
     * happen only once parameters are first requested.
     */
    override val boltPlaybackRequestAdParametersProvider: BoltPlaybackRequestAdParametersProviderImpl by lazy {
        // palNonceProvider is null when the base SDK has no PAL facade, and ssaiProviderVersion is
        // null when no SSAI provider info was given.
        BoltPlaybackRequestAdParametersProviderImpl(
            config = config.toBoltPlaybackRequestAdConfig(),
            // Session states without metadata are skipped; the rest is handed on as an Rx stream.
            sessionMetadataObservable = sessionStateFlow.mapNotNull { it?.toAdParamsSessionMetadata() }.asObservable(),
            palNonceProvider = sdk.getGooglePalFacade()?.palNonceGenerator,
            ssaiProviderVersion = ssaiProviderInfo?.ssaiProviderVersion
        )
    }
}

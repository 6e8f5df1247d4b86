package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParametersProvider

/**
 * The interface definition of the default AdTechSdk object. [DefaultAdTechSdk] extends [BoltAdTechSdk].
 *
 * @property boltPlaybackRequestAdParametersProvider provider of Bolt/Sonic's ad playback parameters.
 */
interface DefaultAdTechSdk :
    BoltAdTechSdk {

    /**
     * Every DefaultAdTechSdk must expose this provider as well as the Sonic GPS extra-parameter
     * provider.
     */
    override val boltPlaybackRequestAdParametersProvider: BoltPlaybackRequestAdParametersProvider

    /**
     * Returns the [SonicGpsPlaybackInfoRequestExtraParameterProvider] for the playback info request configuration.
     */
    fun getSonicGpsPlaybackInfoRequestExtraParameterProvider(): SonicGpsPlaybackInfoRequestExtraParameterProvider
}

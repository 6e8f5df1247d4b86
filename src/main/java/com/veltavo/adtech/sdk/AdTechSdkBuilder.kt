package com.veltavo.adtech.sdk

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.compat.AdTechCompatPluginCreatorBuilder
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator
import com.ralranex.gmss.DynamicAdFetcher
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@AdTechSdkBuilderMarker
interface AdTechSdkBuilder {

    /**
     * Whether or not telemetry (logging) is enabled
     */
    var enableTelemetry: Boolean

    /**
     * Whether or not telemetry is logged to the console
     */
    var logTelemetryToConsole: Boolean

    /**
     * Whether or not to enable the consent management
     */
    var enableConsentManagement: Boolean

    /**
     * Whether or not to give the SDK the ability to create a video view for an AdEvent of VideoView type
     */
    var enableVideoView: Boolean

    /**
     * Whether or not to enable automatic client side beaconing for VOD
     */
    var enableClientSideBeaconingForVod: Boolean

    /**
     * Whether or not to enable automatic client side beaconing for Live
     */
    var enableClientSideBeaconingForLive: Boolean

    /**
     * Whether or not to enable the promo beaconing for ads
     */
    var enablePromoBeaconing: Boolean

    /**
     * Whether or not to enable the SSAI AdBeacon module
     */
    var enableSSAIBeaconModule: Boolean

    /**
     * Whether or not to enable the ability to have the consumer player utilize sidecar
     */
    var enableSidecarMode: Boolean

    /**
     * Whether to enable or disable using GMSS SDK for SSAI livestreams
     */
    var enableGMSSForLiveStreams: Boolean

    /**
     * The default UI configuration to use when creating an AD UI
     */
    var adUiConfig: ServerSideAdOverlayConfig?

    /**
     * Events to be emitted to the UI
     */
    var eventStreamsCallbacks: EventStreamsCallbacks?

    /**
     * The user agent of the application utilizing the SDK
     */
    var userAgent: String?

    fun addPlayerOverlay(build: AdTechPlayerOverlayBuilder.() -> PlayerOverlayCreator?)

    /**
     * The lambda runs with the shared dependencies and extensions as its receiver, and must return
     * the creator.
     */
    fun addPlayerPlugin(build: AdTechPluginBuilder.() -> PlayerPluginCreator?)

    fun addTelemetryCollector(telemetryCollector: TelemetryCollector)

    /**
     * The default body is empty, so calling this has no effect unless an implementation overrides
     * it.
     */
    fun disableAdUi() {}

    /**
     * The build block sees only the shared dependencies, not AdTechSdkExtensions, and may return a
     * value of any type.
     */
    fun extend(key: String, build: AdTechSdkBuilderDependencies.() -> Any?)

    /**
     * Calling this with no argument applies an empty configuration block.
     */
    fun legacyCompatibility(build: AdTechCompatPluginCreatorBuilder.() -> Unit = {})

    @AdTechSdkBuilderMarker
    interface AdTechSdkBuilderDependencies {
        val appContext: Context
        @Deprecated("Use sessionStateFlow instead")
        val sessionObservable: Observable<AdTechSession>
        val networkService: NetworkService
        val networkConnectionStateProvider: NetworkConnectionStateProvider
        @Deprecated("Use sessionStateFlow instead")
        val legacySessionMetadataStateFlow: StateFlow<AdTechSession?>
        // A StateFlow always holds a value, so a new collector receives the latest session
        // metadata immediately.
        val sessionStateFlow: StateFlow<AdTechSdk.SessionMetadata?>
        val eventStreamsCallbacks: EventStreamsCallbacks?
        val telemetry: Telemetry?
        val sdkCoroutineScope: CoroutineScope
        val dynamicAdFetcher: DynamicAdFetcher?
        // This getter builds a new ApiFactory on every read, so repeated reads return different
        // instances unless an implementation overrides it.
        val apiFactory: ApiFactory
            get() = ApiFactory(networkService)
        val deviceType: DeviceType
        val sharedPreferencesStorageProvider: SharedPreferencesStorageProvider
    }

    /**
     * Plugin and overlay builders expose the same dependencies plus AdTechSdkExtensions, so both
     * kinds of block can use either.
     */
    @AdTechSdkBuilderMarker
    interface AdTechPluginBuilder : AdTechSdkBuilderDependencies, AdTechSdkExtensions

    @AdTechSdkBuilderMarker
    interface AdTechPlayerOverlayBuilder : AdTechSdkBuilderDependencies, AdTechSdkExtensions
}

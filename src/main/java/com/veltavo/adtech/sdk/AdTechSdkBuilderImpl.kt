/*
 * Collects flags, overlay, plugin and extension lambdas and telemetry collectors through the
 * AdTechSdkBuilder interface, then turns them into an AdTechSdk. build() sets up a chain of lazy
 * values around one AdTechSdkBuilderDependenciesImpl, so the network service, telemetry and
 * session streams are created once and shared by built-in and caller-supplied creators. Most flags
 * and registered lambdas are read only when playerOverlayCreators, playerPluginCreators or
 * extensions is first accessed, not when build() returns. Extensions are built before any overlay
 * or plugin builder runs, because both builder dependency objects expose the finished extensions
 * map.
 */
package com.veltavo.adtech.sdk

import android.content.Context
import com.veltavo.adtech.common.extensions.sanitize
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.common.network.NetworkServiceConfig
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.services.NetworkConnectionStateProviderImpl
import com.veltavo.adtech.core.services.SharedPreferencesStorageProvider
import com.veltavo.adtech.core.services.SharedPreferencesStorageProviderImpl
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayCreator
import com.veltavo.adtech.sdk.ad.ui.telemetry.ServerSideAdOverlayTelemetryImpl
import com.veltavo.adtech.sdk.compat.AdTechCompatPluginCreatorBuilder
import com.veltavo.adtech.sdk.compat.buildLegacyAdTechCompatibilityPlugin
import com.veltavo.adtech.sdk.core.plugin.LinearAdTrackingPluginCreator
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig
import com.veltavo.adtech.sdk.defaultsdk.services.toSessionObservable
import com.veltavo.adtech.sdk.dynamicpromo.PromoEventBeaconingPluginCreator
import com.veltavo.adtech.sdk.ssaibeaconing.plugin.SSAIBeaconingPluginCreator
import com.veltavo.adtech.sdk.ssaibeaconing.telemetry.SsaiClientSideBeaconTelemetryImpl
import com.veltavo.adtech.sdk.telemetry.ConsoleTelemetryCollector
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.adtech.sdk.telemetry.TelemetryImpl
import com.veltavo.adtech.sdk.videoview.VideoViewPluginCreator
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator
import com.ralranex.gmss.DynamicAdFetcher
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

/**
 * When sdkCoroutineScope is null, the dependencies create their own scope on Dispatchers.Default
 * with a SupervisorJob.
 */
internal class AdTechSdkBuilderImpl(
    val appContext: Context,
    val deviceType: DeviceType,
    val sessionStateFlow: StateFlow<AdTechSdk.SessionMetadata?>,
    dynamicAdFetcher: DynamicAdFetcher?,
    val sdkCoroutineScope: CoroutineScope?,
    val adtechInstrumentation: DefaultAdTechSdkConfig.Features.AdtechInstrumentation? = null,
) : AdTechSdkBuilder {
    /**
     * Each lambda runs once, the first time playerOverlayCreators is read; a null result is
     * dropped instead of added.
     */
    private val overlayBuilders = mutableListOf<AdTechSdkBuilder.AdTechPlayerOverlayBuilder.() -> PlayerOverlayCreator?>()
    /**
     * These run after all built-in plugins are created, and their non-null results are appended at
     * the end of the plugin list.
     */
    private val pluginBuilders = mutableListOf<AdTechSdkBuilder.AdTechPluginBuilder.() -> PlayerPluginCreator?>()
    /**
     * TelemetryImpl receives a toList() copy of this list when the dependencies are created, so
     * collectors added after that point never reach the telemetry in use.
     */
    private val telemetryCollectors = mutableListOf<TelemetryCollector>()
    /**
     * Each lambda runs inside the legacy plugin's configuration block after the flags are copied,
     * so it can override any of them.
     */
    private val compatibilityModuleBuilders = mutableListOf<AdTechCompatPluginCreatorBuilder.() -> Unit>()
    /**
     * Kept as pairs in insertion order; associate keeps the last value for a repeated key, so two
     * extend("a", …) calls run both lambdas but expose only the second result.
     */
    private val extensionBuilders = mutableListOf<Pair<String, AdTechSdkBuilder.AdTechSdkBuilderDependencies.() -> Any?>>()

    // The constructor argument is exposed to plugins through the builder dependencies.
    val dynamicAdFetcher: DynamicAdFetcher? = dynamicAdFetcher

    /**
     * When true, the built-in SSAI beaconing plugin is left out of the plugin list; the value is
     * also passed to the legacy compatibility plugin.
     */
    override var enableSSAIBeaconModule: Boolean = false
    override var enableSidecarMode: Boolean = false
    override var eventStreamsCallbacks: EventStreamsCallbacks? = null
    override var userAgent: String? = null
    override var enableTelemetry: Boolean = true
    override var logTelemetryToConsole: Boolean = true
    /**
     * Setting this to null removes the server-side ad overlay entirely.
     */
    override var adUiConfig: ServerSideAdOverlayConfig? = ServerSideAdOverlayConfig.default
    override var enablePromoBeaconing: Boolean = true
    override var enableConsentManagement: Boolean = true
    override var enableGMSSForLiveStreams: Boolean = true
    /**
     * Both client-side beaconing flags feed SsaiBeaconingConfig and also decide whether the video
     * view plugin is created.
     */
    override var enableClientSideBeaconingForVod: Boolean = true
    override var enableClientSideBeaconingForLive: Boolean = true
    override var enableVideoView: Boolean = true

    /**
     * Only stores the lambda; it is evaluated lazily with the overlay builder dependencies.
     */
    override fun addPlayerOverlay(build: AdTechSdkBuilder.AdTechPlayerOverlayBuilder.() -> PlayerOverlayCreator?) {
        overlayBuilders.add(build)
    }

    override fun addPlayerPlugin(build: AdTechSdkBuilder.AdTechPluginBuilder.() -> PlayerPluginCreator?) {
        pluginBuilders.add(build)
    }

    /**
     * Must be called before telemetry is first created to take part in it.
     */
    override fun addTelemetryCollector(telemetryCollector: TelemetryCollector) {
        telemetryCollectors.add(telemetryCollector)
    }

    override fun legacyCompatibility(build: AdTechCompatPluginCreatorBuilder.() -> Unit) {
        compatibilityModuleBuilders.add(build)
    }

    override fun extend(
        key: String,
        build: AdTechSdkBuilder.AdTechSdkBuilderDependencies.() -> Any?
    ) {
        extensionBuilders.add(key to build)
    }

    fun build(): AdTechSdk {
        // A single dependencies instance per build() call, shared by every lazy creator and
        // builder scope below.
        val dependencies = lazy { AdTechSdkBuilderDependenciesImpl() }
        // All extension lambdas run together on first access, each receiving the shared
        // dependencies.
        val sdkExtensions = lazy { extensionBuilders.associate { (key, builder) -> key to builder(dependencies.value) } }

        // Always included as the second plugin.
        val linearAdTracking = lazy {
            LinearAdTrackingPluginCreator(
                sessionState = sessionStateFlow,
                telemetry = dependencies.value.telemetry
            )
        }

        // The telemetry wrapper is created only when telemetry is enabled; otherwise the plugin
        // gets null.
        val ssaiBeaconing = lazy {
            SSAIBeaconingPluginCreator(
                sessionState = sessionStateFlow,
                telemetry = dependencies.value.telemetry?.let { SsaiClientSideBeaconTelemetryImpl(it) },
                eventStreamsCallback = eventStreamsCallbacks,
                config = SsaiBeaconingConfig(enableClientSideBeaconingForVod, enableClientSideBeaconingForLive),
                networkService = dependencies.value.networkService
            )
        }

        val promoBeaconing = lazy {
            PromoEventBeaconingPluginCreator(dependencies.value.networkService)
        }

        // Always the first plugin in the list.
        val compatibilityPlugin = lazy {
            buildLegacyAdTechCompatibilityPlugin(
                appContext,
                deviceType,
                dependencies.value.sessionObservable,
                dependencies.value.networkService,
                eventStreamsCallbacks,
                dependencies.value.telemetry
            ) {
                // Copies this builder's flags into the compatibility builder, whose properties
                // share the same names.
                enableConsentManagement = this@AdTechSdkBuilderImpl.enableConsentManagement
                enableGMSSForLiveStreams = this@AdTechSdkBuilderImpl.enableGMSSForLiveStreams
                enableClientSideBeaconingForVod = this@AdTechSdkBuilderImpl.enableClientSideBeaconingForVod
                enableClientSideBeaconingForLive = this@AdTechSdkBuilderImpl.enableClientSideBeaconingForLive
                enableVideoView = this@AdTechSdkBuilderImpl.enableVideoView
                enableSidecarMode = this@AdTechSdkBuilderImpl.enableSidecarMode
                enableSSAIBeaconModule = this@AdTechSdkBuilderImpl.enableSSAIBeaconModule
                // Runs after the copies above, so caller-registered lambdas take precedence over
                // the builder's flags.
                this@AdTechSdkBuilderImpl.compatibilityModuleBuilders.forEach { it(this) }
            }
        }

        val serverSideOverlay = lazy {
            // A null adUiConfig makes this lazy yield null, which the overlay list skips.
            val config = adUiConfig ?: return@lazy null
            ServerSideAdOverlayCreator(
                context = appContext,
                serverSideAdOverlayConfig = config,
                eventStreamsCallbacks = eventStreamsCallbacks,
                serverSideAdOverlayTelemetry = dependencies.value.telemetry?.let { ServerSideAdOverlayTelemetryImpl(it) }
            )
        }

        // Only created when the video view is enabled together with client-side beaconing for live or VOD
        val videoView = lazy {
            // For example, enableVideoView true with live false and VOD true creates the plugin,
            // while both beaconing flags false yields null.
            if (enableVideoView && (enableClientSideBeaconingForLive || enableClientSideBeaconingForVod)) {
                VideoViewPluginCreator(
                    dependencies.value.networkService,
                    dependencies.value.telemetry,
                    SsaiBeaconingConfig(enableClientSideBeaconingForVod, enableClientSideBeaconingForLive)
                )
            } else {
                null
            }
        }

        // Serves both the AdTechSdk lists and the extension map from one object; each property is
        // computed once on first read.
        return object : AdTechSdk, AdTechSdkExtensions {
            /**
             * Retrieve extensions provided in [AdTechSdkBuilder.extend]
             */
            override val extensions: Map<String, Any?> by lazy { sdkExtensions.value }

            override val playerOverlayCreators: List<PlayerOverlayCreator> by lazy {
                // Delegates every dependency to the shared instance and overrides only extensions,
                // so reading overlays forces all extension lambdas to run first.
                val overlayBuilderDependencies = object : AdTechSdkBuilder.AdTechPlayerOverlayBuilder, AdTechSdkBuilder.AdTechSdkBuilderDependencies by dependencies.value {
                    override val extensions: Map<String, Any?> = sdkExtensions.value
                }

                // Caller overlays come first in registration order, and the server-side overlay,
                // when present, is appended last.
                overlayBuilders.mapNotNull { it(overlayBuilderDependencies) }
                    .toMutableList().apply {
                        serverSideOverlay.value?.let { add(it) }
                    }
            }

            override val playerPluginCreators: List<PlayerPluginCreator> by lazy {
                val pluginBuilderDependencies = object : AdTechSdkBuilder.AdTechPluginBuilder, AdTechSdkBuilder.AdTechSdkBuilderDependencies by dependencies.value {
                    override val extensions: Map<String, Any?> = sdkExtensions.value
                }

                // With default flags the order is compatibility, linear tracking, video view,
                // promo beaconing, SSAI beaconing, then caller plugins; flags only remove entries.
                mutableListOf<PlayerPluginCreator>(
                    compatibilityPlugin.value,
                    linearAdTracking.value
                ).apply {
                    videoView.value?.let { add(it) }
                    if (enablePromoBeaconing) {
                        add(promoBeaconing.value)
                    }
                    if (!enableSSAIBeaconModule) {
                        add(ssaiBeaconing.value)
                    }
                    addAll(pluginBuilders.mapNotNull { it(pluginBuilderDependencies) })
                }
            }
        }
    }

    /**
     * An inner class so its initializers read the outer builder's current flag values when the
     * dependencies are first created.
     */
    inner class AdTechSdkBuilderDependenciesImpl : AdTechSdkBuilder.AdTechSdkBuilderDependencies {
        override val dynamicAdFetcher: DynamicAdFetcher? = this@AdTechSdkBuilderImpl.dynamicAdFetcher
        /**
         * Falls back to a fresh scope whose SupervisorJob keeps one failing child from cancelling
         * the others.
         */
        override val sdkCoroutineScope: CoroutineScope = this@AdTechSdkBuilderImpl.sdkCoroutineScope ?: CoroutineScope(Dispatchers.Default + SupervisorJob())
        override val appContext: Context = this@AdTechSdkBuilderImpl.appContext
        override val deviceType: DeviceType = this@AdTechSdkBuilderImpl.deviceType
        override val sessionStateFlow: StateFlow<AdTechSdk.SessionMetadata?> = this@AdTechSdkBuilderImpl.sessionStateFlow
        /**
         * Depends on sdkCoroutineScope being declared above it; property initializers run in
         * order, so moving this line earlier would read an uninitialized scope.
         */
        override val legacySessionMetadataStateFlow: StateFlow<AdTechSession?> = sessionStateFlow.toLegacySessionStateFlow(sdkCoroutineScope)

        @Deprecated("Use sessionStateFlow instead")
        override val sessionObservable: Observable<AdTechSession> = legacySessionMetadataStateFlow.toSessionObservable()
        /**
         * Created on first use; a null user agent becomes an empty string through orEmpty after
         * sanitizing.
         */
        override val networkService: NetworkService by lazy {
            NetworkService(object : NetworkServiceConfig {
                override val userAgent: String = this@AdTechSdkBuilderImpl.userAgent.sanitize().orEmpty()
            })
        }
        /**
         * Both storage and connection providers are created only when a builder or plugin first
         * asks for them.
         */
        override val sharedPreferencesStorageProvider: SharedPreferencesStorageProvider by lazy {
            SharedPreferencesStorageProviderImpl(appContext)
        }
        override val networkConnectionStateProvider: NetworkConnectionStateProvider by lazy {
            NetworkConnectionStateProviderImpl(appContext)
        }
        override val eventStreamsCallbacks: EventStreamsCallbacks? = this@AdTechSdkBuilderImpl.eventStreamsCallbacks

        /**
         * Evaluated once, when the dependencies object is constructed; disabling telemetry makes
         * every telemetry-derived wrapper above null.
         */
        override val telemetry: Telemetry? = if (this@AdTechSdkBuilderImpl.enableTelemetry) {
            // Appends to the builder's own collector list, so the console collector is included in
            // the snapshot taken just below.
            if (this@AdTechSdkBuilderImpl.logTelemetryToConsole) this@AdTechSdkBuilderImpl.telemetryCollectors.add(ConsoleTelemetryCollector())

            // Uses the two-argument constructor when instrumentation settings are present,
            // otherwise the collectors-only one.
            this@AdTechSdkBuilderImpl.adtechInstrumentation?.let {
                TelemetryImpl(this@AdTechSdkBuilderImpl.telemetryCollectors.toList(), it)
            } ?: TelemetryImpl(
                this@AdTechSdkBuilderImpl.telemetryCollectors.toList()
            )
        } else {
            null
        }
    }
}

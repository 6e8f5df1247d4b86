/*
 * Builds the default ad-tech SDK from a config. It converts the caller's session flow into the
 * Bolt library's session state, then builds a BoltAdTechSdk in its builder block. Most plugins are
 * switched on only when their config section is non-null, and each choice is logged through the
 * injected debug function. Two main-dispatcher coroutine scopes keep the converted session flows
 * alive: the first (with a SupervisorJob) also feeds the Sonic GPS provider, and the second feeds
 * Comscore and Kantar. The returned object forwards every BoltAdTechSdk member to the built SDK
 * and adds a lazily made GPS request parameter provider.
 */
package com.veltavo.adtech.sdk.defaultsdk

import android.content.Context
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.services.NetworkService
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.brightline.brightLine
import com.veltavo.adtech.sdk.brightline.createBrightLineOverlayConfig
import com.veltavo.adtech.sdk.comscore.comscore
import com.veltavo.adtech.sdk.defaultsdk.services.toBoltSessionMetadataState
import com.veltavo.adtech.sdk.defaultsdk.services.toSessionObservable
import com.veltavo.adtech.sdk.gemius.gemius
import com.veltavo.adtech.sdk.googlepal.googlePal
import com.veltavo.adtech.sdk.googlepal.googlePalFacade
import com.veltavo.adtech.sdk.kantar.kantar
import com.veltavo.adtech.sdk.nielsen.dcr.nielsenDcr
import com.veltavo.adtech.sdk.openmeasurement.openMeasurement
import com.veltavo.adtech.sdk.pauseads.createPauseAdsOverlayConfig
import com.veltavo.adtech.sdk.pauseads.pauseAds
import com.veltavo.adtech.sdk.serversidead.createServerSideAdOverlayConfig
import com.veltavo.adtech.sdk.sonic.SonicGpsPlaybackRequestExtraParameterProviderImpl
import com.veltavo.adtech.sdk.telemetry.TelemetryCollector
import com.veltavo.adtech.sdk.ticketstub.ticketStub
import com.veltavo.adtech.sdk.toLegacySessionStateFlow
import com.veltavo.adtech.sdk.viewability.viewability
import com.veltavo.adtech.verizon.ping.VerizonPing
import com.ralranex.gmss.GmssService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The debug default writes to Timber under the "AdTechSdk" tag. Callers can pass a no-op or a
 * custom sink, and every enable or disable decision below goes through it.
 */
fun buildDefaultAdTechSdk(
    config: DefaultAdTechSdkConfig,
    sessionFlow: StateFlow<SessionMetadataState>,
    appContext: Context,
    eventStreamsCallbacks: EventStreamsCallbacks? = null,
    gmss: GmssService? = null,
    telemetryCollectors: List<TelemetryCollector>? = null,
    debug: (String) -> Unit = { message -> Timber.tag("AdTechSdk").d(message) },
): DefaultAdTechSdk {
    debug("Creating default AdTechSdk. Device = ${config.deviceType}")

    // With a SupervisorJob, a failed child coroutine does not cancel this scope or its other
    // children, so the session conversion and the later GPS provider flow keep running. The scope
    // is owned here and is not cancelled anywhere in this function.
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    // The converted flow is collected in scope. The same instance is given to the Bolt builder and
    // later to the GPS provider.
    val libSessionFlow = sessionFlow.toBoltSessionMetadataState(scope)

    val sdk = BoltAdTechSdk.build(
        config,
        appContext,
        libSessionFlow,
        gmss,
        scope,
        config.features.adtechInstrumentation,
        config.features.adtechSSAIProviderInfo,
    ) {
        // Inside the builder block, plain assignments and calls such as addTelemetryCollector act
        // on the builder receiver, not on locals.
        enableConsentManagement = config.enableConsentManagement
        this.eventStreamsCallbacks = eventStreamsCallbacks

        // A null list and an empty list both add no collector. Collectors are added in list order.
        if (telemetryCollectors != null) {
            telemetryCollectors.forEach { collector ->
                addTelemetryCollector(collector)
            }
        }

        // Verizon Ping
        val ssaiBeaconingConfig = config.ssaiBeaconing.toSsaiBeaconingConfig()
        // The SSAI beaconing config is built once and reused for the VOD and live flags and for
        // the Verizon Ping module below.
        enableClientSideBeaconingForVod = ssaiBeaconingConfig.enableClientSideBeaconingForVod
        enableClientSideBeaconingForLive = ssaiBeaconingConfig.enableClientSideBeaconingForLive
        // When the ssaiPluginRollout section is missing, or its enableModule is null, the SSAI
        // beacon module stays off.
        enableSSAIBeaconModule = config.features.ssaiPluginRollout?.enableModule ?: false

        val serverSideAdOverlayConfig = config.features.serverSideAdOverlay
        // A non-null server-side overlay section maps each flag one to one into the Ad UI config.
        // A null section turns the Ad UI off instead of leaving the builder's default.
        if (serverSideAdOverlayConfig != null) {
            debug("Configuring Ad UI with $serverSideAdOverlayConfig")
            adUiConfig = createServerSideAdOverlayConfig(
                overlayConfig = serverSideAdOverlayConfig.overlayConfig,
                isGoogleWTAEnabled = serverSideAdOverlayConfig.isGoogleWTAEnabled,
                isCountdownTimerEnabled = serverSideAdOverlayConfig.isCountdownTimerEnabled,
                isAdBadgeLabelEnabled = serverSideAdOverlayConfig.isAdBadgeLabelEnabled,
                isAdCountEnabled = serverSideAdOverlayConfig.isAdCountEnabled,
                isLearnMoreEnabled = serverSideAdOverlayConfig.isLearnMoreEnabled,
                isLabelClickThroughEnabled = serverSideAdOverlayConfig.isLabelClickThroughEnabled,
            )
        } else {
            debug("Disabling Ad UI.")
            disableAdUi()
        }

        // Legacy Plugins Compatibility
        legacyCompatibility {
            // Verizon Ping
            addModule(VerizonPing.create(ssaiBeaconingConfig, networkService))
        }
        // This scope is separate from scope and has no SupervisorJob, so its converted session
        // flow has its own lifetime. Only Comscore and Kantar consume it.
        val legacyScope = CoroutineScope(Dispatchers.Main)
        val libLegacySessionFlow = sessionFlow.toBoltSessionMetadataState(legacyScope)

        // Comscore
        val comscorePluginMigrationRollout = config.features.comscorePluginMigration?.enableModule ?: false
        val comscoreConfig = config.features.comscore?.toComscorePluginConfig()
        // With the migration rollout on, Comscore gets only its plugin config. With it off
        // (including a missing rollout section), it also gets a session observable derived from
        // the legacy flow and the device type. In both branches, a null comscore section means no
        // Comscore at all.
        if (comscorePluginMigrationRollout) {
            if (comscoreConfig == null) {
                debug("Comscore Legacy disabled, no config.")
            } else {
                debug("Comscore Legacy enabled with $comscoreConfig.")
                comscore(comscoreConfig)
            }
        } else {
            if (comscoreConfig == null) {
                debug("Comscore Plugin disabled, no config.")
            } else {
                debug("Comscore Plugin enabled with $comscoreConfig.")
                comscore(
                    pluginConfig = comscoreConfig,
                    sessionFlow = libLegacySessionFlow.toLegacySessionStateFlow(legacyScope).toSessionObservable(),
                    deviceType = config.deviceType
                )
            }
        }

        // GooglePAL
        val googlePalConfig = config.features.googlePal
        // The Google PAL section passes only two flags: icon support and whether consent is
        // required.
        if (googlePalConfig != null) {
            debug("GooglePal enabled with $googlePalConfig")
            googlePal(
                isIconSupported = googlePalConfig.isIconSupported,
                requireConsent = googlePalConfig.requireConsent
            )
        } else {
            debug("Google PAL disabled, no config.")
        }

        // Kantar
        val kantarPluginConfig = config.features.kantar?.toKantarConfig()
        // The Kantar session-closing-reason flag comes from kantarPluginMigrationRollout, which is
        // read without a null check, unlike the optional sections.
        if (kantarPluginConfig != null) {
            debug("Kantar enabled with $kantarPluginConfig.")
            kantar(
                pluginConfig = kantarPluginConfig,
                sessionFlow = libLegacySessionFlow,
                useSessionClosingReason = config.features.kantarPluginMigrationRollout.enableModule,
            )
        } else {
            debug("Kantar disabled, no config.")
        }

        // Nielsen DCR
        val nielsenDcrConfig = config.features.nielsenDcr
            ?.toNielsenDcrPluginConfig(config.productName, config.productVersion)
        // The Nielsen DCR config is derived from its section plus the product name and version. A
        // missing section yields null, which skips the plugin.
        if (nielsenDcrConfig != null) {
            debug("Nielsen DCR enabled with $nielsenDcrConfig")
            nielsenDcr(
                config = nielsenDcrConfig,
                useNewWbdHierarchy = config.features.nielsenDcrPluginMigrationRollout.enableModule,
            )
        } else {
            debug("Nielsen DCR disabled, no config.")
        }

        // Open Measurement
        val openMeasurementConfig = config.features.openMeasurement
        // Both conditions must hold. For example, a non-null section on a device type other than
        // Android or AndroidTv logs "<deviceType> is not supported" and skips the plugin.
        if (
            openMeasurementConfig != null &&
            (config.deviceType is DeviceType.Android || config.deviceType is DeviceType.AndroidTv)
        ) {
            debug("Open Measurement enabled with $openMeasurementConfig")
            openMeasurement(openMeasurementConfig.useSandboxEndpoint)
        } else {
            debug(
                "OpenMeasurement disabled, ${
                    when {
                        openMeasurementConfig == null -> "no config"
                        config.deviceType !is DeviceType.Android && config.deviceType !is DeviceType.AndroidTv -> "${config.deviceType} is not supported"
                        else -> ""
                    }
                }."
            )
        }

        // Gemius
        val gemiusConfig = config.features.gemius
        // Gemius, like TicketStub, logs nothing when its section is missing.
        if (gemiusConfig != null) {
            debug("Gemius enabled with $gemiusConfig")
            gemius(pluginConfig = gemiusConfig)
        }

        // Viewability
        val viewabilityConfig = config.features.viewability
        if (viewabilityConfig != null) {
            debug("Viewability enabled with $viewabilityConfig")
            // The viewability section's content is not passed on: its presence alone turns the
            // plugin on.
            viewability()
        } else {
            debug("Viewability plugin disabled, no config.")
        }

        // PauseAds
        val pauseAdsConfig = config.features.pauseAds
        if (pauseAdsConfig != null) {
            debug("PauseAds enabled with $pauseAdsConfig")
            // The pause-ads overlay takes the mode, idle and debounce delays, and the shoppable
            // flag straight from the section.
            pauseAds(
                createPauseAdsOverlayConfig(
                    config = pauseAdsConfig.overlayConfig,
                    mode = pauseAdsConfig.mode,
                    pauseAdIdleDelay = pauseAdsConfig.pauseAdIdleDelay,
                    debounceDelay = pauseAdsConfig.debounceDelay,
                    shouldShoppableOverlayBeDisplayed = pauseAdsConfig.enableShoppableOverlay,
                )
            )
        } else {
            debug("Pause Ads disabled, no config")
        }

        // Brightline
        config.features.brightLine?.let { brightLineConfig ->
            debug("Brightline enabled with $brightLineConfig")
            // The shoppable overlay follows adDebug.enabled and is false when adDebug or its
            // enabled value is null. The trailing elvis runs whenever the let block yields null,
            // which covers a missing brightLine section.
            brightLine(
                createBrightLineOverlayConfig(brightLineConfig.overlayConfig),
                isShoppableOverlayEnabled = config.adDebug?.enabled ?: false
            )
        } ?: debug("BrightLine disabled, no config.")

        // TicketStub
        config.features.ticketStub?.let { ticketStubConfig ->
            debug("TicketStub enabled with $ticketStubConfig")
            // The whole TicketStub section is passed as is, with no conversion.
            ticketStub(ticketStubConfig)
        }
    }

    // Delegates to the Bolt SDK and lazily creates the Sonic GPS request parameter provider.
    return object : DefaultAdTechSdk, BoltAdTechSdk by sdk {
        /**
         * By default, by lazy builds the provider once, on first access, under synchronisation.
         * The session observable it uses is derived from libSessionFlow in scope only at that
         * time. If the built SDK has no Google PAL facade, the nonce generator argument is null.
         */
        override val sonicGpsPlaybackInfoRequestExtraParameterProvider: SonicGpsPlaybackInfoRequestExtraParameterProvider by lazy {
            SonicGpsPlaybackRequestExtraParameterProviderImpl(
                config.toGpsConfig(),
                libSessionFlow.toLegacySessionStateFlow(scope).toSessionObservable(),
                NetworkService(appContext),
                sdk.googlePalFacade?.palNonceGenerator,
            )
        }
    }
}

/*
 * Gathers flags and extra modules, then turns them into a player plugin creator. Modules from
 * addModule come first. build then appends the modules the flags select. It hands a copy of the
 * list, a config and the shared size provider to bootstrapAdTechCompatPluginCreator.
 */
package com.veltavo.adtech.sdk.compat

import android.content.Context

import com.veltavo.adtech.adsparx.AdsParxModuleFactory
import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.modules.ModuleDefinitions.Module
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.EventStreamsModuleFactory
import com.veltavo.adtech.sdk.csb.compat.createLegacyClientSideBeaconingModule
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.player.common.plugin.PlayerPluginCreator

import io.reactivex.Observable as t

@Suppress("LongParameterList")
internal class AdTechCompatPluginCreatorBuilderImpl(
    override val appContext: Context,
    override val deviceType: DeviceType,
    override val sessionObservable: t<AdTechSession>,
    override val networkService: NetworkService,
    override val eventStreamsCallbacks: EventStreamsCallbacks?,
    override val telemetry: Telemetry?
) : AdTechCompatPluginCreatorBuilder {

    /**
     * With these defaults, build adds the AdsParx module, skips beaconing because this flag is
     * false, and uses non-sidecar mode.
     */
    override var enableSSAIBeaconModule = false

    override var enableSidecarMode = false

    override var enableGMSSForLiveStreams = true

    override var enableClientSideBeaconingForVod = true

    override var enableClientSideBeaconingForLive = true

    override var enableVideoView: Boolean = true

    override var enableConsentManagement: Boolean = true

    /**
     * Grows through addModule and again inside build, so its order is caller modules first, then
     * flag-chosen ones.
     */
    private val adModuleFactories = mutableListOf<Module>()

    /**
     * Each call appends to the same list, so a second build would include the flag-chosen modules
     * twice.
     */
    fun build(): PlayerPluginCreator {
        if (enableGMSSForLiveStreams) {
            adModuleFactories.add(AdsParxModuleFactory.create(networkService))
        }
        // Example: VOD true, live false and SSAI true add a module built with
        // SsaiBeaconingConfig(true, false). With SSAI false, nothing is added whatever the other
        // two flags say.
        if ((enableClientSideBeaconingForVod || enableClientSideBeaconingForLive) && enableSSAIBeaconModule) {
            val ssaiBeaconingConfig = SsaiBeaconingConfig(enableClientSideBeaconingForVod, enableClientSideBeaconingForLive)
            adModuleFactories.add(createLegacyClientSideBeaconingModule(ssaiBeaconingConfig, networkService, telemetry))
        }
        // A null eventStreamsCallbacks means no event-streams module.
        this.eventStreamsCallbacks?.let {
            adModuleFactories.add(EventStreamsModuleFactory.create(deviceType, it))
        }

        // toList passes a copy, so later addModule calls do not change the list a built creator
        // uses.
        return bootstrapAdTechCompatPluginCreator(
            config = AdTechCompatPluginConfig(
                deviceType,
                sidecarMode = enableSidecarMode,
            ),
            sessionObservable = sessionObservable,
            adModuleFactories = adModuleFactories.toList(),
            compatPlayerViewSizeProvider = compatPlayerViewSizeProvider,
            eventStreamsCallbacks = this.eventStreamsCallbacks,
            telemetry = telemetry
        )
    }

    override fun addModule(factory: Module) {
        adModuleFactories.add(factory)
    }

    private val compatPlayerViewSizeProvider by lazy { AdTechCompatPlayerViewSizeProvider() }
    override val playerViewSizeProvider = compatPlayerViewSizeProvider
}

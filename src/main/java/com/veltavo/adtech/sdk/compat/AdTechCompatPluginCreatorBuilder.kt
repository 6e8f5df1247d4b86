/*
 * Defines what a caller's configuration block can see and change. It exposes fixed inputs
 * (context, device type, session stream, network service, optional callbacks and telemetry), flags
 * that choose the built-in ad modules, and addModule for extra modules. Flags are read only when
 * the builder builds.
 */
package com.veltavo.adtech.sdk.compat

import android.content.Context

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.modules.ModuleDefinitions.Module
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.AdTechSdkBuilderMarker
import com.veltavo.adtech.sdk.telemetry.Telemetry

import io.reactivex.Observable as t

@AdTechSdkBuilderMarker
interface AdTechCompatPluginCreatorBuilder {
    val appContext: Context

    val deviceType: DeviceType

    /**
     * The beaconing module is added only when this is true and at least one of the VOD or live
     * beaconing flags is also true.
     */
    var enableSSAIBeaconModule: Boolean

    var enableSidecarMode: Boolean

    var enableGMSSForLiveStreams: Boolean

    var enableClientSideBeaconingForVod: Boolean

    var enableClientSideBeaconingForLive: Boolean

    var enableVideoView: Boolean

    var enableConsentManagement: Boolean

    val sessionObservable: t<AdTechSession>

    val networkService: NetworkService

    fun addModule(factory: Module)

    val eventStreamsCallbacks: EventStreamsCallbacks?

    val telemetry: Telemetry?

    val playerViewSizeProvider: PlayerViewSizeProvider
}

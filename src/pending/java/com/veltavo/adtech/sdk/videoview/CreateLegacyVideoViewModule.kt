/*
 * Builds the older module form of the video view feature through the video view factory, wrapping
 * telemetry when it is given and passing null when it is not.
 */
package com.veltavo.adtech.sdk.videoview

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.freewheel.videoview.FreewheelVideoViewFactory
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.videoview.telemetry.VideoViewTelemetryImpl
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig

fun createLegacyVideoViewModule(
    config: SsaiBeaconingConfig,
    networkService: NetworkService,
    telemetry: Telemetry?,
): ModuleDefinitions.Module = FreewheelVideoViewFactory.create(
    config,
    networkService,
    telemetry?.let { VideoViewTelemetryImpl(it) },
)

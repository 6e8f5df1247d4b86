/*
 * Creates the beaconing module through its factory, wrapping any supplied telemetry in a
 * client-side beacon adapter.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingModuleFactory

/**
 * A null telemetry stays null through the safe call, so the factory receives null rather than an
 * adapter.
 */
fun createLegacyClientSideBeaconingModule(
    config: SsaiBeaconingConfig,
    networkService: NetworkService,
    telemetry: Telemetry?,
) = SsaiBeaconingModuleFactory.create(
    config = config,
    networkService = networkService,
    telemetry =
        telemetry?.let { traceTelemetry ->
            SsaiClientSideBeaconTelemetryImpl(traceTelemetry)
        },
)

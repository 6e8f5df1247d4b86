/*
 * Wraps an SsaiBeaconingModule in a coordinator module definition, building its beacon repository
 * from the network service's API factory.
 */
package com.veltavo.adtech.ssaibeaconing

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.sdk.ssaibeaconing.repository.SsaiClientSideBeaconRepositoryImpl
import com.veltavo.adtech.ssaibeaconing.module.SsaiBeaconTelemetry
import com.veltavo.adtech.ssaibeaconing.module.SsaiBeaconingModule

/** Makes the coordinator's client-side SSAI beaconing module, sending its beacons through [NetworkService]. */
object SsaiBeaconingModuleFactory {
    /**
     * The module and repository are made inside the lambda, so each call with a coordinator gets
     * new ones; a null telemetry leaves beacon outcomes unreported.
     */
    fun create(
        config: SsaiBeaconingConfig,
        networkService: NetworkService,
        telemetry: SsaiBeaconTelemetry?,
    ): ModuleDefinitions.Module = ModuleDefinitions.Module { coordinator ->
        SsaiBeaconingModule(coordinator, config, SsaiClientSideBeaconRepositoryImpl(networkService.apiFactory), telemetry)
    }
}

package com.veltavo.adtech.verizon.ping

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import com.veltavo.adtech.verizon.ping.module.PingModule
import com.veltavo.adtech.verizon.ping.repository.PingRepositoryImpl

/** Makes the older core's Verizon (Uplynk) ping module, which pings each stream's ad server through the network service. */
object VerizonPing {
    fun create(config: SsaiBeaconingConfig, networkService: NetworkService): ModuleDefinitions.Module =
        ModuleDefinitions.Module { PingModule(it, PingRepositoryImpl(networkService.apiFactory), config) }
}

// Stand-in for the older core's Verizon (Uplynk) ping module, in no first-commit file: the pings it sends the SSAI
// vendor's ad server are an ad service this build does not rebuild. The module it makes publishes nothing.
package com.veltavo.adtech.verizon.ping

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.ssaibeaconing.SsaiBeaconingConfig
import io.reactivex.Observable

object VerizonPing {
    fun create(config: SsaiBeaconingConfig, networkService: NetworkService): ModuleDefinitions.Module = ModuleDefinitions.Module {
        object : ModuleDefinitions<Any> {
            override val moduleEventsPublisher: Observable<out Any> = Observable.empty()
        }
    }
}

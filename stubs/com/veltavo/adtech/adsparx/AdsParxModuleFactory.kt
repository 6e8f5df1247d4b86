// Stand-in for the older core's AdSparx (GMSS) module, in no first-commit file: the live-stream ad metadata it reads
// from the ad server is an ad service this build does not rebuild. The module it makes follows the coordinator and
// publishes nothing.
package com.veltavo.adtech.adsparx

import com.veltavo.adtech.common.network.NetworkService
import com.veltavo.adtech.core.modules.ModuleDefinitions
import io.reactivex.Observable

object AdsParxModuleFactory {
    fun create(networkService: NetworkService): ModuleDefinitions.Module = ModuleDefinitions.Module {
        object : ModuleDefinitions<Any> {
            override val moduleEventsPublisher: Observable<out Any> = Observable.empty()
        }
    }
}

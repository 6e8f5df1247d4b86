// Stand-in for the older core's event-streams module, whose code is not at hand, so which of the coordinator's events
// it reports to the app's EventStreamsCallbacks is not known. The module it makes publishes nothing.
package com.veltavo.adtech.eventstreams

import com.veltavo.adtech.common.models.DeviceType
import com.veltavo.adtech.core.modules.ModuleDefinitions
import io.reactivex.Observable

object EventStreamsModuleFactory {
    fun create(deviceType: DeviceType, callbacks: EventStreamsCallbacks): ModuleDefinitions.Module = ModuleDefinitions.Module {
        object : ModuleDefinitions<Any> {
            override val moduleEventsPublisher: Observable<out Any> = Observable.empty()
        }
    }
}

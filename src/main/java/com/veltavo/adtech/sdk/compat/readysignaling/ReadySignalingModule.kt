/*
 * Republishes the coordinator's event stream as this module's own, keeping only
 * CoordinatorReadyEvent instances and turning each into the CompatPluginReady signal.
 */
package com.veltavo.adtech.sdk.compat.readysignaling

import com.veltavo.adtech.core.modules.ModuleCoordinator
import com.veltavo.adtech.core.modules.ModuleDefinitions
import com.veltavo.adtech.core.modules.events.CoordinatorReadyEvent

import io.reactivex.Observable as t

/**
 * Module that emits [CompatPluginReady] whenever the coordinator publishes a [CoordinatorReadyEvent].
 */
public class ReadySignalingModule(
    coordinator: ModuleCoordinator
) : ModuleDefinitions<CompatPluginReady> {

    /**
     * Events of any other type are dropped, and every ready event maps to the same singleton, so
     * repeated signals look identical.
     */
    override val moduleEventsPublisher: t<out CompatPluginReady> = coordinator
        .coordinatorEventPublisher
        .ofType(CoordinatorReadyEvent::class.java)
        .map { CompatPluginReady }

    fun release() {}
}

package com.veltavo.adtech.core.modules

import com.veltavo.adtech.core.modules.events.PlayerEvent
import io.reactivex.Observable

/**
 * A module of the coordinator: it follows the coordinator's events and publishes its own ([moduleEventsPublisher]),
 * which the coordinator hands on as its output.
 */
interface ModuleDefinitions<T : Any> {
    val moduleEventsPublisher: Observable<out T>

    /** Makes a module for each coordinator. */
    fun interface Module {
        fun create(coordinator: Coordinator): ModuleDefinitions<*>
    }
}

/** The coordinator as its modules see it: the events it publishes for them. */
interface ModuleCoordinator {
    val coordinatorEventPublisher: Observable<PlayerEvent>
}

/** The name the modules give the coordinator they follow. */
typealias Coordinator = ModuleCoordinator

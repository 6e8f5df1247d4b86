package com.veltavo.di

import discovery.koin.core.Koin
import org.koin.dsl.koinApplication

/** The app's container of the video player layer (the overlays' presenters, the player session scope), started on first use. */
object GlobalKoinProvider {
    @Volatile
    private var koin: Koin? = null

    @Synchronized
    fun koinInstance(): Koin = koin ?: Koin(koinApplication { modules(overlayModule) }.koin).also { koin = it }
}

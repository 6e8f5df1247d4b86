package com.veltavo.adtech.sdk.kantar.plugin

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards every [KantarStream] from [source] into this producer, while a launched
 * coroutine observes [plugin] alongside.
 */
internal suspend fun ProducerScope<KantarStream>.takeUntilStreams(
    source: Flow<KantarStream>,
    plugin: KantarPlugin
) {
    // Runs as a child of this producer, so it ends with it; the observer receives the producer
    // itself.
    launch {
        plugin.observeStreamStop(this@takeUntilStreams)
    }
    source.collect { send(it) }
}

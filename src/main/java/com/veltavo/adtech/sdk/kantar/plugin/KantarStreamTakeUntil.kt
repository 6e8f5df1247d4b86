package com.veltavo.adtech.sdk.kantar.plugin

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Forwards every [KantarStream] from [source] into this producer, while a launched
 * coroutine closes it once [plugin]'s player is destroyed.
 */
internal suspend fun ProducerScope<KantarStream>.takeUntilStreams(
    source: Flow<KantarStream>,
    plugin: KantarPlugin
) {
    // Runs as a child of this producer, so it ends with it; the observer receives the producer
    // itself.
    launch {
        plugin.playerDestroyed()
        this@takeUntilStreams.close()
    }
    source.collect { send(it) }
}

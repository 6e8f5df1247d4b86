/*
 * Passes each stream it is invoked with to the plugin's interactor and suspends until processing
 * returns.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

internal class NielsenDcrStreamProcessor(private val plugin: NielsenDcrPlugin) : suspend (NielsenDcrStream) -> Unit {

    override suspend fun invoke(stream: NielsenDcrStream) {
        plugin.interactor.processStream(stream)
    }
}

/*
 * Returns config modules by delegating to ConfigPartitionReader(0); the Int constructor ignores
 * its argument.
 */
package unnamed

import org.koin.core.module.Module

class ConfigFetcher() {
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    fun fetchConfig(configID: String): List<Module> {
        return ConfigPartitionReader(0).readPartitions(configID)
    }
}

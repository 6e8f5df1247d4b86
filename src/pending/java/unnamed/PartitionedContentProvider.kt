/*
 * Builds the Koin modules for one content partition by creating a new ContentPartitionBuilder on
 * each call.
 */
package unnamed

import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider
import org.koin.core.module.Module

class PartitionedContentProvider<OfflineContentMetaData>() {
    constructor(i: Int) : this()

    /**
     * The connectivity, capabilities and resolver services and the partition name go straight to
     * buildModules, whose list is returned as is.
     */
    fun resolveContent(
        connectivityProvider: ConnectivityProvider,
        capabilitiesProvider: CapabilitiesProvider,
        contentResolverService: PlaybackInfoResolver,
        partitionName: String
    ): List<Module> = ContentPartitionBuilder<OfflineContentMetaData>(0).buildModules(
        connectivityProvider,
        capabilitiesProvider,
        contentResolverService,
        partitionName
    )
}

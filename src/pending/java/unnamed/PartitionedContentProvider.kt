package unnamed

import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider

/**
 * Holds no state, and the Int constructor ignores its argument.
 */
class PartitionedContentProvider<OfflineContentMetaData>() {
    constructor(i: Int) : this()

    /**
     * Each call builds a new ContentPartitionBuilder and passes all four arguments through
     * unchanged.
     */
    fun resolveContent(
        connectivityProvider: ConnectivityProvider,
        capabilitiesProvider: CapabilitiesProvider,
        contentResolverService: PlaybackInfoResolver,
        partitionName: String
    ): List<ContentPartition> = ContentPartitionBuilder<OfflineContentMetaData>(0).buildModules(
        connectivityProvider,
        capabilitiesProvider,
        contentResolverService,
        partitionName
    )
}

package unnamed

import org.jetbrains.annotations.NotNull

/**
 * A factory that creates Sync Plugins.
 *
 * This factory receives the networkClient and passes it to the SyncClient of each plugin it creates.
 */
class SyncPluginFactory<OfflineContentMetaData>(
    private val networkClient: HttpClient2,
) : ContentPluginFactory<OfflineContentMetaData> {
    /**
     * Each call builds a new SyncPlugin with its own SyncClient. Every client shares the single
     * networkClient given to the factory.
     */
    override fun createPlugin(
        @NotNull inbound: ContentFlow,
        @NotNull eventPublisher: EventPublisher,
        @NotNull pluginCommunicator: PluginCommunicator<OfflineContentMetaData>,
    ): ContentPlugin {
        Log2.log("Creating Sync Plugin")
        return SyncPlugin(
            SyncClient(networkClient),
            pluginCommunicator,
            inbound,
        )
    }
}

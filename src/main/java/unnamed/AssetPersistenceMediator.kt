/*
 * Forwards asset updates, error records and failure marks to three data sources, each launched as
 * its own coroutine on a scope built from the given dispatcher; methods return without waiting, so
 * results and exceptions never reach the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class to deal with all the Asset Persistence related activities.
 */
class AssetPersistenceMediator<OfflineContentMetaData>(
    private val assetPersisterDataSource: AssetPersisterDataSource<OfflineContentMetaData?>,
    private val downloadErrorCache: DownloadErrorCache,
    private val downloadServiceDataSource: DownloadServiceDataSource,
    dispatcherProvider: DispatcherProvider
) {

    private val scope = CoroutineScope(dispatcherProvider.dispatcher)

    /**
     * @param downloadingAssets : A list of assets to persist
     */
    fun updateAssets(downloadingAssets: MutableList<DownloadAsset>) {
        downloadingAssets.forEach { downloadAsset ->
            updateAsset(downloadAsset)
        }
    }

    fun updateAsset(downloadAsset: DownloadAsset) {
        scope.launch {
            assetPersisterDataSource.update(downloadAsset)
        }
    }

    /**
     * The update is launched first, the error is recorded only for a non-null exception, and the
     * failure mark follows; as separate launches, their completion order depends on the
     * dispatcher.
     */
    fun updateFailedAsset(downloadAsset: DownloadAsset, cachedTokenException: Exception?) {
        updateAsset(downloadAsset)
        cachedTokenException?.let { exception ->
            scope.launch {
                downloadErrorCache.recordError(downloadAsset.id, exception)
            }
        }
        scope.launch {
            downloadServiceDataSource.markFailed(downloadAsset.id)
        }
    }
}

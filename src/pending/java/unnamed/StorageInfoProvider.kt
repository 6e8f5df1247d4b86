/*
 * Looks up the download manager through the holder's accessor reference. A missing accessor and an
 * accessor that throws both become one config error, which is reported through the logger before
 * the failure is returned. Otherwise it asks the manager for the storage figures of a fixed
 * package name and maps them into StorageInfo.
 */
package unnamed

import beam.downloads.config.domain.models.errors.ConfigErrorState
import beam.downloads.downloader.data.infrastructure.providers.DownloadManagerNotInitialisedException
import java.util.concurrent.CancellationException

class StorageInfoProvider(
    private val managerHolder: DownloadManagerHolder,
    trackingMapper: Mapper,
    trackingFlow: TrackingEventFlow,
    private val logger: Logger
) {
    /**
     * Retrieves storage information for the current application
     * @return Result containing either StorageInfo on success or Exception on failure
     */
    suspend fun getStorageInfo(): Result<StorageInfo> {
        val accessor = managerHolder.accessorReference.get()
        val managerResult: Result<Any> = if (accessor == null) {
            Result.failure(
                DownloadManagerNotInitialisedException(
                    "DownloadManager is not initialized for ${DownloadManager::class.simpleName ?: "requested manager"}"
                )
            )
        } else {
            try {
                Result.success(accessor.provide())
            } catch (e: CancellationException) {
                // Coroutine cancellation uses this exception type on the JVM, so rethrowing it
                // lets cancellation propagate instead of turning into a failure result.
                throw e
            } catch (e: Exception) {
                managerHolder.logger.logError(
                    "DownloadManager accessor threw for ${DownloadManager::class.simpleName ?: "requested manager"}",
                    e
                )
                Result.failure(e)
            }
        }
        // Both failure kinds end up as DownloadManagerNotInitialised, so the caller never receives
        // the original exception.
        if (managerResult.exceptionOrNull() != null) {
            logger.reportError(ConfigErrorState.DownloadManagerNotInitialised)
            return Result.failure(ConfigErrorState.DownloadManagerNotInitialised)
        }
        val manager = managerResult.getOrThrow() as DownloadManager
        // mapCatching passes a failure from the manager through unchanged and turns an exception
        // thrown while mapping into a failure.
        return manager.getStorageInfo("com.veltavo.discoverygo").mapCatching { info ->
            StorageInfo(
                totalSpace = info.totalSpace,
                availableSpace = info.availableSpace,
                appUse = info.appUse
            )
        }
    }
}

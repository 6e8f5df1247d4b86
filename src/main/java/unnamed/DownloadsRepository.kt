package unnamed

/**
 * The downloads of offline content, described by metadata of type [OfflineContentMetaData].
 */
interface DownloadsRepository<OfflineContentMetaData> {
    /** Pauses every download in progress. */
    suspend fun pauseAll(): Result<Unit>
}

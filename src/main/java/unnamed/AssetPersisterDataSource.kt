package unnamed

/** Writes a download's progress and state to its stored asset. */
interface AssetPersisterDataSource<OfflineContentMetaData> {
    suspend fun update(downloadAsset: DownloadAsset)
}

package unnamed

/** The stored downloads of an owner. */
interface AssetRepository<OfflineContentMetaData> {
    /** The completed downloads of the owner; a null owner gives those of every owner. */
    suspend fun fetchDownloaded(ownerId: String?): List<OfflineAsset<OfflineContentMetaData>>
}

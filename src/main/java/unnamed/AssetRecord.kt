package unnamed

/** One row of the `asset` table: a downloaded content of an owner. */
data class AssetRecord(
    val contentId: String,
    val ownerId: String,
    val downloadMetadata: DownloadMetadata2,
    val contentMetaData: String,
    val uuid: String,
    val serializedPlayable: String?,
)

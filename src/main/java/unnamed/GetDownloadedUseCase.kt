/*
 * Forwards a possibly null owner id to the repository's downloaded-content fetch.
 */
package unnamed

class GetDownloadedUseCase<OfflineContentMetaData>(
    private val assetRepository: AssetRepository<OfflineContentMetaData>
) {
    suspend operator fun invoke(ownerId: String?) =
        assetRepository.fetchDownloaded(ownerId)
}

/*
 * Forwards to the repository's pauseAll and returns its Result unchanged.
 */
package unnamed

class PauseAllUseCase<OfflineContentMetaData>(
    private val downloadsRepository: DownloadsRepository<OfflineContentMetaData>
) {
    suspend operator fun invoke(): Result<Unit> = downloadsRepository.pauseAll()
}

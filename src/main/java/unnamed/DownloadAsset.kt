package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata

/** A content's download as the manager follows it: its content id, download id, state and bytes. */
data class DownloadAsset(
    val id: String,
    val downloadId: String,
    val metadata: DownloadMetadata,
    val totalBytes: Long,
    val downloadedBytes: Long,
) : OfflineAsset<Nothing> {
    override fun contentId() = id

    override fun downloadId() = downloadId

    override fun metadata() = metadata
}

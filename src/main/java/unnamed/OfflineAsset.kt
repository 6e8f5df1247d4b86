package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata

/** A downloaded or downloading content as the download events describe it. */
interface OfflineAsset<out OfflineContentMetaData> {
    fun contentId(): String

    fun downloadId(): String

    fun metadata(): DownloadMetadata
}

/*
 * Maps a download renewal completion event into DownloadRenewalCompletedContent, copying the id
 * and download counts and turning the metadata's video quality string into a DownloadQuality.
 */
package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent

fun DownloadEvent.RenewalCompleted.toRenewalCompletedModel(): DownloadRenewalCompletedContent {
    return DownloadRenewalCompletedContent(
        contentId = DownloadRenewalCompletedContent.ContentId(contentId = this.contentId),
        details = DownloadRenewalCompletedContent.Details(
            totalActiveDownloads = this.totalActiveDownloads,
            totalCompletedDownloads = this.totalCompletedDownloads,
            uuid = this.uuid,
            quality = this.downloadMetadata.videoQuality.toQualityLevel(),
            totalQueuedDownloads = this.totalQueuedDownloads,
        ),
    )
}

/**
 * DATASAVER and GOOD both map to GOOD, and the when covers each VideoQuality value, so it needs no
 * else branch.
 */
private fun String.toQualityLevel() = when (VideoQuality.fromValue(this)) {
    VideoQuality.DATASAVER, VideoQuality.GOOD -> DownloadQuality.GOOD
    VideoQuality.BETTER -> DownloadQuality.BETTER
    VideoQuality.BEST -> DownloadQuality.BEST
}

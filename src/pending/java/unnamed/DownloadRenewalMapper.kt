/*
 * Turns a renewal-started download event into a basic download status: the content id is wrapped,
 * and the download counts, uuid and mapped video quality go into count metadata.
 */
package unnamed

import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadEvent

private fun mapToQuality(value: String): VideoQuality {
    return when (DownloadQuality.fromValue(value)) {
        DownloadQuality.BEST -> VideoQuality.BEST
        DownloadQuality.BETTER -> VideoQuality.BETTER
        // DATASAVER and GOOD both become GOOD, so the mapping cannot be reversed; the when has no
        // else, so a new DownloadQuality value needs its own arm.
        DownloadQuality.DATASAVER, DownloadQuality.GOOD -> VideoQuality.GOOD
    }
}

fun toRenewalStarted(renewalStarted: DownloadEvent.RenewalStarted): BasicDownloadStatus {
    // Count metadata arguments are positional: active, completed, uuid, quality, then queued.
    return BasicDownloadStatus(
        DownloadContentId(renewalStarted.contentId),
        DownloadCountMetadata(
            renewalStarted.totalActiveDownloads,
            renewalStarted.totalCompletedDownloads,
            renewalStarted.uuid,
            mapToQuality(renewalStarted.downloadMetadata.videoQuality),
            renewalStarted.totalQueuedDownloads
        )
    )
}

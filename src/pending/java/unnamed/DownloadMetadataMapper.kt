/*
 * Turns a stored download record plus an optional serialized playable into a domain
 * DownloadMetadata. The license and state go through the injected mappers. Most fields are copied
 * straight from the entity. The period id, media type and DRM scheme are taken from the entity
 * when set, and otherwise come from the deserialized stream info.
 */
package unnamed

import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadMetadata
import com.veltavo.player.downloadmanager.eventbus.domain.models.DownloadState
import com.veltavo.player.downloadmanager.eventbus.domain.models.DrmLicense

import kotlin.collections.CollectionsKt

class DownloadMetadataMapper(
    private val downloadStateMapper: DownloadStateMapper,
    private val drmLicenseEntityMapper: DrmLicenseEntityMapper
) {
    fun toDownloadMetadata(
        downloadMetadataEntity: DownloadMetadata2,
        serializedPlayable: String?
    ): DownloadMetadata {
        // The playable is always deserialized, even when every entity field is set. If the string
        // or its stream info is missing, the fallbacks below come out null.
        val streamInfo: StreamInfo? = PlayableDeserializer.deserialize(serializedPlayable)
        val id: Int = downloadMetadataEntity.id
        val drmLicense: DrmLicense = drmLicenseEntityMapper.map(downloadMetadataEntity.drmLicense)
        val downloadState: DownloadState = downloadStateMapper.map(downloadMetadataEntity.downloadState)
        val contentId: Long = downloadMetadataEntity.contentId
        val timestamp: Long = downloadMetadataEntity.timestamp
        val serialPlaybackId: String? = downloadMetadataEntity.serialPlaybackId
        val streamUrl: String = downloadMetadataEntity.streamUrl
        // If the entity has no period id, the value falls back to the id that CollectionsKt.P
        // gives from the stream's periods. With no stream info, no periods or no id, this becomes
        // an empty string, so periodId is never null.
        val periodId: String = downloadMetadataEntity.periodId
            ?: streamInfo?.periods?.let { CollectionsKt.P(it) }?.id.orEmpty()
        val mediaType: String? = downloadMetadataEntity.mediaType
            ?: streamInfo?.mediaRepresentationType?.name
        val drmScheme: String? = downloadMetadataEntity.drmScheme
            ?: streamInfo?.drm?.schema?.name
        return DownloadMetadata(
            id, drmLicense, downloadState,
            contentId, timestamp, serialPlaybackId,
            streamUrl, periodId, mediaType,
            drmScheme
        )
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.Serializable
import unnamed.DownloadExpiredV1DownloadedAssetSerializer

/**
 * [REQUIRED] The item on the device that has expired.
 
 * @param assetType [REQUIRED] Asset type value of the downloaded asset with expired playback.
 * @param bitrate Bitrate of the downloaded asset with expired playback.
 * @param downloadState [REQUIRED] Download state of the asset with expired playback.
 
 * @constructor
Creates a new DownloadExpiredV1DownloadedAsset instance.
 */
@Serializable(with = DownloadExpiredV1DownloadedAssetSerializer::class)
data class DownloadExpiredV1DownloadedAsset(
    val assetType: DownloadExpiredV1AssetType,
    val bitrate: Int? = null,
    val downloadState: DownloadExpiredV1DownloadState,
) {
    /**
     * assetType and downloadState are required. bitrate is an optional Int with no unit or range
     * check here.
     */
    companion object
}

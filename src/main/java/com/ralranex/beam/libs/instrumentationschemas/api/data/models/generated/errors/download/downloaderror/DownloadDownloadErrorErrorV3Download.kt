/*
 * Same shape as version 2's download: two nullable identifiers, implementing Download.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public data class DownloadDownloadErrorErrorV3Download(
    public val downloadTrackingId: String?,
    public val id: String?,
) : Download

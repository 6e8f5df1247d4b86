/*
 * Two nullable download identifiers, downloadTrackingId and id, implementing Download.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public data class DownloadDownloadErrorErrorV2Download(
    public val downloadTrackingId: String?,
    public val id: String?,
) : Download

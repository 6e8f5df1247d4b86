/*
 * Serializable holder that nests one DownloadProgressV2Content, and is itself nested by
 * DownloadProgressV1Content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
class DownloadProgressV1Cdn(
    internal val data: DownloadProgressV2Content,
)

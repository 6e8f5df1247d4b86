/*
 * Serializable holder between DownloadProgressV1Stream above it and DownloadProgressV1Cdn, which
 * it nests.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
class DownloadProgressV1Content(
    internal val data: DownloadProgressV1Cdn,
)

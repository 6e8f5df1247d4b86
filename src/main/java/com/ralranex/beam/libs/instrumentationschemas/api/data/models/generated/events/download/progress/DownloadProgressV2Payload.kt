/*
 * Data class with an internal constructor whose stream set drops only repeats of the same
 * instance, since DownloadProgressV2Content defines no equals.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
data class DownloadProgressV2Payload internal constructor(
    val stream: Set<DownloadProgressV2Content>,
)

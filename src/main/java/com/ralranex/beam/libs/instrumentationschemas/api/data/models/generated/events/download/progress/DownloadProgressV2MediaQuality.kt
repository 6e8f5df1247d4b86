/*
 * Serializable enum declaring no constants, referenced by DownloadProgressV1VideoTrack.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
enum class DownloadProgressV2MediaQuality

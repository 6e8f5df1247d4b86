/*
 * Serializable root of the V1 payload nesting, which runs Payload, Stream, Content, Cdn, then
 * DownloadProgressV2Content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
class DownloadProgressV1Payload(internal val data: DownloadProgressV1Stream)

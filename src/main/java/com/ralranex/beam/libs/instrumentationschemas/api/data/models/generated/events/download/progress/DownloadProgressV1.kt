/*
 * Forwards every Metadata member to the wrapped data through Kotlin interface delegation, and also
 * implements EmptyExtensions itself.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
class DownloadProgressV1(private val data: Metadata<DownloadProgressV1Payload, EmptyExtensions>) :
    Metadata<DownloadProgressV1Payload, EmptyExtensions> by data,
    EmptyExtensions

/*
 * Serializable class whose only state is a private DownloadProgressV2Download.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.Serializable

@Serializable
class DownloadProgressV1DownloadedAsset(private val data: DownloadProgressV2Download)

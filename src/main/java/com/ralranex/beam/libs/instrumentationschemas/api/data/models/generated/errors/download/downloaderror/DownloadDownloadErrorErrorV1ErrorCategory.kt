/*
 * One-entry category enum, encoded by kotlinx as HEART rather than its value "heart".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public enum class DownloadDownloadErrorErrorV1ErrorCategory(
    public val `value`: String,
) {
    HEART("heart"),
}

/*
 * Same two qualities as version 2; encoded as SD or HD, not the lowercase value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public enum class DownloadDownloadErrorErrorV3MediaQuality(
    public val `value`: String,
) {
    SD("sd"),
    HD("hd"),
}

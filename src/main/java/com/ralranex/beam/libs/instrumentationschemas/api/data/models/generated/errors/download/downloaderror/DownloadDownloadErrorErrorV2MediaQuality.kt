/*
 * Two media qualities; kotlinx encodes HD as "HD", not its value "hd".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public enum class DownloadDownloadErrorErrorV2MediaQuality(
    public val `value`: String,
) {
    SD("sd"),
    HD("hd"),
}

/*
 * Names two download states; kotlinx encodes each by entry name, such as NORMAL, not its lowercase
 * value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public enum class DownloadDownloadErrorErrorV1DownloadState(
    public val `value`: String,
) {
    NORMAL("normal"),
    DEGRADED("degraded"),
}

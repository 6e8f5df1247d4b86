package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Indicates on which event scope the error relies on.
 */
@Serializable
public enum class DownloadDownloadErrorErrorV1Scope(
    public val `value`: String,
) {
    /**
     * Each value is the lowercase constant name, for example "dashboard".
     */
    DASHBOARD("dashboard"),
    DOWNLOAD("download"),
}

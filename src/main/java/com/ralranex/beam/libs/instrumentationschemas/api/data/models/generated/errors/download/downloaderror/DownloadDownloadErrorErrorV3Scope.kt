package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Indicates on which event scope the error relies on.
 */
@Serializable
public enum class DownloadDownloadErrorErrorV3Scope(
    public val `value`: String,
) {
    /**
     * This is the type of DownloadDownloadErrorErrorV3Error.scope. Each value is the lowercase
     * name.
     */
    DASHBOARD("dashboard"),
    DOWNLOAD("download"),
}

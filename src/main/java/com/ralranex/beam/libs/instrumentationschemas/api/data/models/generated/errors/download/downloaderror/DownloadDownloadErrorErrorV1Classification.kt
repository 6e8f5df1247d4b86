package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * The category to classify the error.
 */
@Serializable
public enum class DownloadDownloadErrorErrorV1Classification(
    public val `value`: String,
) {
    /**
     * An upstream error occurs when we connect to an upstream service that returns an error as a response.
     */
    UPSTREAM_ERROR("upstream_error"),
    /**
     * Internal errors represent any uncaught error incoming from other beam services.
     */
    INTERNAL_ERROR("internal_error"),
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Error detail for V1. Every field is nullable. httpStatus is a String here, whereas V2 uses an
 * Int, so numeric status codes travel as text.
 */
@Serializable
public data class DownloadDownloadErrorErrorV1Error(
    /**
     * A short human-readable message intended for developers to understand more about the reported error being described.
     */
    public val message: String?,
    /**
     * Only present when it's possible to trace internal Beam errors to this download error event.
     */
    public val traceId: String?,
    /**
     * Only present are errors coming from upstream services. This corresponds to the upstream error code.
     */
    public val upstreamCode: String?,
    /**
     * Only present are errors coming from upstream services. This corresponds to the upstream error code name.
     */
    public val upstreamReason: String?,
    /**
     * Only present on http errors. Represents the HTTP status code which elicited the error.
     */
    public val httpStatus: String?,
    /**
     * Only present for internal beam errors like timed out migrations.
     */
    public val exceptionType: String?,
    public val classification: DownloadDownloadErrorErrorV1Classification?,
)

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Category, message, classification and scope are required here, unlike V1. retriesRemaining and
 * httpStatus are Int, whereas V3 carries both as String.
 */
@Serializable
public data class DownloadDownloadErrorErrorV2Error(
    public override val category: String,
    /**
     * A short human-readable message intended for developers to understand more about the reported error being described.
     */
    public override val message: String,
    public override val retriesRemaining: Int?,
    public override val classification: DownloadDownloadErrorErrorV2Classification,
    /**
     * Only present when it's possible to trace internal Beam errors to this download error event.
     */
    public val traceId: String?,
    /**
     * Only present for internal beam errors like timed out migrations.
     */
    public val exceptionType: String?,
    public val httpStatus: Int?,
    public val reason: DownloadDownloadErrorErrorV2ErrorReason?,
    public val scope: DownloadDownloadErrorErrorV2Scope,
) : BaseError

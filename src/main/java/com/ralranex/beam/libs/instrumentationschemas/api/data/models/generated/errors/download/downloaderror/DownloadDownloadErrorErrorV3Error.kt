package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Matches V2, except that retriesRemaining and httpStatus are String, so numeric checks need
 * conversion. Category, message, classification and scope remain required.
 */
@Serializable
public data class DownloadDownloadErrorErrorV3Error(
    public override val category: String,
    /**
     * A short human-readable message intended for developers to understand more about the reported error being described.
     */
    public override val message: String,
    public override val retriesRemaining: String?,
    public override val classification: DownloadDownloadErrorErrorV3Classification,
    /**
     * Only present when it's possible to trace internal Beam errors to this download error event.
     */
    public val traceId: String?,
    /**
     * Only present for internal beam errors like timed out migrations.
     */
    public val exceptionType: String?,
    public val httpStatus: String?,
    public val reason: DownloadDownloadErrorErrorV3ErrorReason?,
    public val scope: DownloadDownloadErrorErrorV3Scope,
) : BaseError

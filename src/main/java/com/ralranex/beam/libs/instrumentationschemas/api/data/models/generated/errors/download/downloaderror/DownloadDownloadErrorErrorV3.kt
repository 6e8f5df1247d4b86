/*
 * Holds version 3 of the download error event, shaped like version 2 but with a String
 * eventVersion and version 3 nested types.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Lacking defaults, every property must appear under default Json settings.
 */
@Serializable
public data class DownloadDownloadErrorErrorV3(
    public override val category: ErrorCategory,
    public override val eventVersion: String,
    public override val eventName: String,
    public override val timestampBeamServer: String,
    public override val timestampClient: String,
    public val scope: String,
    public val transactionId: String,
    public val error: DownloadDownloadErrorErrorV3Error,
    public val payload: DownloadDownloadErrorErrorV3Payload,
    public val omd: DownloadDownloadErrorErrorV3Omd,
) : ErrorData

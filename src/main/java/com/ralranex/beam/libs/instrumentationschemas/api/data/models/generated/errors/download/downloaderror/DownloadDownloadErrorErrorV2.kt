/*
 * Holds version 2 of the download error event: the version 1 header plus a category, with version
 * 2 error, payload and omd types.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * The payload may carry its own omd, so asset metadata can appear twice in one event.
 */
@Serializable
public data class DownloadDownloadErrorErrorV2(
    public override val category: ErrorCategory,
    public override val eventVersion: Int,
    public override val eventName: String,
    public override val timestampBeamServer: String,
    public override val timestampClient: String,
    public val scope: String,
    public val transactionId: String,
    public val error: DownloadDownloadErrorErrorV2Error,
    public val payload: DownloadDownloadErrorErrorV2Payload,
    public val omd: DownloadDownloadErrorErrorV2Omd,
) : ErrorData

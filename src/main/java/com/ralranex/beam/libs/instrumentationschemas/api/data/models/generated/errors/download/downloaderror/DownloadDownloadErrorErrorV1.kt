/*
 * Holds version 1 of the download error event: header fields plus nested error, payload and omd
 * objects, with both timestamps kept as strings.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present.
 */
@Serializable
public data class DownloadDownloadErrorErrorV1(
    public override val eventVersion: Int,
    public override val eventName: String,
    public override val timestampBeamServer: String,
    public override val timestampClient: String,
    public val scope: String,
    public val transactionId: String,
    public val error: DownloadDownloadErrorErrorV1Error,
    public val payload: DownloadDownloadErrorErrorV1Payload,
    public val omd: DownloadDownloadErrorErrorV1Omd,
) : ErrorData

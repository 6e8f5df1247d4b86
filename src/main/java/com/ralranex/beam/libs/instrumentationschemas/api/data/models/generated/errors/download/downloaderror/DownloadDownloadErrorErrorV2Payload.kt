/*
 * Version 2 payload in which every field is nullable: a start token, session identifiers, a path
 * and an optional nested omd.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public data class DownloadDownloadErrorErrorV2Payload(
    public val downloadStartedToken: String?,
    public val beamId: String?,
    public val beamInternalSessionId: String?,
    public val contentSessionId: String?,
    public val path: String?,
    public val omd: DownloadDownloadErrorErrorV2Omd?,
) : Payload

/*
 * Same nullable fields as version 2's payload, but its nested omd is the version 3 type, so the
 * two payloads do not interchange.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

@Serializable
public data class DownloadDownloadErrorErrorV3Payload(
    public val downloadStartedToken: String?,
    public val beamId: String?,
    public val beamInternalSessionId: String?,
    public val contentSessionId: String?,
    public val path: String?,
    public val omd: DownloadDownloadErrorErrorV3Omd?,
) : Payload

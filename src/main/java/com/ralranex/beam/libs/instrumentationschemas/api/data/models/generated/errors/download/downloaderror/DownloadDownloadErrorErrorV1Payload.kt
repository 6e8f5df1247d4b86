/*
 * Carries version 1 download error context such as session and attempt identifiers, path,
 * location, metrics and device storage.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Six fields reject null, while beamId, beamInternalSessionId, customData and both nested objects
 * accept it.
 */
@Serializable
public data class DownloadDownloadErrorErrorV1Payload(
    public val beamId: String?,
    public val beamInternalSessionId: String?,
    public val programType: String,
    public val applicationSessionId: String,
    public val beamSessionId: String,
    public val downloadAttemptId: String,
    public val path: String,
    public val location: String,
    public val customData: String?,
    public val networkMetrics: NetworkDownloadErrorV1?,
    public val deviceLocalStorage: DeviceLocalStorage?,
)

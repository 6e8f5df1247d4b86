/*
 * Serializable enum declaring no constants, referenced by DownloadRenewalCompletedV1VideoTrack.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
enum class DownloadRenewalCompletedV2MediaQuality

/*
 * Data class with an internal constructor whose stream set drops only repeats of the same
 * instance, as DownloadRenewalCompletedV2Content has no equals override.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
data class DownloadRenewalCompletedV2Payload internal constructor(
    val stream: Set<DownloadRenewalCompletedV2Content>,
)

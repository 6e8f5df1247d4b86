/*
 * Serializable holder that nests one DownloadRenewalCompletedV2Content and sits beneath
 * DownloadRenewalCompletedV1Stream.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV1Content(
    internal val data: DownloadRenewalCompletedV2Content,
)

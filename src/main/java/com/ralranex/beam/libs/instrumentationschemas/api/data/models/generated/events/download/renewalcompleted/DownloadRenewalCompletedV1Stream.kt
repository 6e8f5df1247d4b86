/*
 * Serializable middle step that nests one DownloadRenewalCompletedV1Content inside
 * DownloadRenewalCompletedV1Payload.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV1Stream(
    internal val data: DownloadRenewalCompletedV1Content,
)

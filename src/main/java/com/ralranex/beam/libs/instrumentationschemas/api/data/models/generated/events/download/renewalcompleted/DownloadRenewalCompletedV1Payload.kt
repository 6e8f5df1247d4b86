/*
 * Serializable root of the renewal V1 nesting, in which Payload holds Stream, Stream holds
 * Content, and Content holds DownloadRenewalCompletedV2Content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV1Payload(
    internal val data: DownloadRenewalCompletedV1Stream,
)

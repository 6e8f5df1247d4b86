/*
 * Delegates every Metadata member to the wrapped data via Kotlin's by clause, and also implements
 * EmptyExtensions.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV1(
    private val data: Metadata<DownloadRenewalCompletedV1Payload, EmptyExtensions>,
) : Metadata<DownloadRenewalCompletedV1Payload, EmptyExtensions> by data, EmptyExtensions

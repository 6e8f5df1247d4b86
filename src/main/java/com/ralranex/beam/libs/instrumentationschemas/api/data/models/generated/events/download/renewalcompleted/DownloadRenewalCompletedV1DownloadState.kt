/*
 * Serializable wrapper that keeps one DownloadRenewalCompletedV2Download in a private property,
 * unreadable from outside the class.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted

import kotlinx.serialization.Serializable

@Serializable
class DownloadRenewalCompletedV1DownloadState(
    private val data: DownloadRenewalCompletedV2Download,
)

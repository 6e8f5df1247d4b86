/*
 * Carries a queued Nielsen event request's HTTP response together with the event, position, URL
 * and telemetry metadata that handleResponse needs.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.ralranex.adtech.common.LongValueWrapper
import retrofit2.Response

internal data class NielsenDcrRetryQueueResult<T>(
    val response: Response<T>,
    val event: RegionalNielsenPayload.NielsenEvent,
    val position: LongValueWrapper,
    val requestUrl: String,
    val telemetryMetadata: NielsenTelemetryMetadata
)

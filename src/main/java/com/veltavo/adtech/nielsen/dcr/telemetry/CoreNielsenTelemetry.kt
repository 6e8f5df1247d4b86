package com.veltavo.adtech.nielsen.dcr.telemetry

import com.ralranex.adtech.common.AdMetadata
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.AssetType
import okhttp3.ResponseBody

/** The Nielsen DCR module's telemetry: a payload that the Nielsen server refused. */
interface CoreNielsenTelemetry {
    fun logErrorWhenSendingNielsenPayload(
        responseCode: Int,
        requestUrl: String,
        error: ResponseBody?,
        telemetryData: CoreNielsenTelemetryData,
    )
}

/** The stream and playhead a payload was sent for, and the ad playing then (null in content). */
data class CoreNielsenTelemetryData(
    val contentEditId: String,
    val playbackId: String,
    val streamType: AssetType,
    val playheadStreamPosition: AdContext,
    val playheadContentPosition: AdContext,
    val vastAdData: AdMetadata? = null,
)

package com.veltavo.adtech.sdk.bolt.telemetry

/**
 * Values from [com.veltavo.adtech.sdk.bolt.pir.AdParamsSessionMetadata] which are sent as attributes on the `pir.playbackInfoRequestAdParameters` trace
 */
data class SessionMetadataAttributes(
    val advertisingId: String?,
    val affiliate: String?,
    val enrichment: String?,
    val limitAdTracking: Boolean?,
    val iabUSPrivacy: String?,
    val iabTCF: String?,
    val adJourneyId: String?,
    val adCampaignId: String?,
    val mvpdId: String?,
)

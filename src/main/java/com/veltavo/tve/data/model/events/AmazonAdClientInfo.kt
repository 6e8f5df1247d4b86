package com.veltavo.tve.data.model.events

/**
 * The advertising id of an Amazon device, and whether the user limits ad tracking, as the system
 * settings hold them.
 */
data class AmazonAdClientInfo(
    val advertisingId: String?,
    val isLimitAdTrackingEnabled: Boolean,
)

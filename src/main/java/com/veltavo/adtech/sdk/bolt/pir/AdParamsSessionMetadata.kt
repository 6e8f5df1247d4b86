/*
 * Holds ad session metadata as immutable value objects, with affiliate and enrichment details
 * nested inside; every property is nullable and has a default, so callers set only what they have.
 */
package com.veltavo.adtech.sdk.bolt.pir

/**
 * Every property defaults to null except limitAdTracking, which defaults to true, so an instance
 * built with no arguments has limitAdTracking = true and everything else null.
 */
data class AdParamsSessionMetadata(
    val advertisingId: String? = null,
    val affiliate: Affiliate? = null,
    val enrichment: Enrichment? = null,
    val limitAdTracking: Boolean? = true,
    val iabUSPrivacy: String? = null,
    val iabTCF: String? = null,
    val adJourneyId: String? = null,
    val adCampaignId: String? = null,
    val mvpdId: String? = null,
    val videoQueuePosition: Int? = null,
) {

    data class Affiliate(
        val category: String? = null,
        val sourceId: String? = null,
        val url: String? = null,
    )

    data class Enrichment(
        val activeABTestIds: String? = null,
        val csid: String? = null,
        val frameworkTool: String? = null,
        val iasOptmParams: String? = null,
        val pageAdSessionId: String? = null,
        val pageType: String? = null,
        val prismTests: String? = null,
        val segments: String? = null,
        val spec: String? = null,
        val tearsheet: String? = null,
    )
}

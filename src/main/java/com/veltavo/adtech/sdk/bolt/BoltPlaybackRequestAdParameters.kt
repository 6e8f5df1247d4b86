package com.veltavo.adtech.sdk.bolt

import com.veltavo.adtech.googlepal.nonce.GooglePalNonce
import kotlinx.serialization.Serializable

/**
 * Ad parameters sent with a Bolt playback request. Every property is a required element of the
 * serialized form, including the nullable ones.
 *
 * @property affiliate is an object with all fields nullable
 * @property debug is an object with all fields nullable
 * @property ssaiProvider should not be Nullable or Optional
 */
@Serializable
public data class BoltPlaybackRequestAdParameters internal constructor(
    val adBlockerDetection: Boolean?,
    val affiliate: Affiliate?,
    val cohorts: String?,
    val debug: Debug?,
    val device: Device,
    val enrichment: Enrichment?,
    val googlePALNonce: GooglePalNonce?,
    val server: Server,
    val ssaiProvider: SsaiProvider
) {
    /**
     * No field has a default, so every key must be present when decoding, even when its value is
     * null.
     */
    @Serializable
    public data class Debug internal constructor(
        val cana: String?,
        val teliaAdLimit: Int?
    )

    @Serializable
    public data class Affiliate internal constructor(
        val category: String?,
        val sourceId: String?,
        val url: String?
    )

    /**
     * This object is always encoded, even when both fields are null, because the parent's device
     * property is non-null.
     */
    @Serializable
    public data class Device internal constructor(
        val adAttributes: String?,
        val adId: String?
    )

    /**
     * Because version is non-nullable, a null value fails decoding.
     */
    @Serializable
    public data class SsaiProvider internal constructor(
        val version: String
    )

    @Serializable
    public data class Enrichment internal constructor(
        val activeABTestIds: String?,
        val csid: String?,
        val frameworkTool: String?,
        val iasOptmParams: String?,
        val pageAdSessionId: String?,
        val pageType: String?,
        val segments: String?,
        val spec: String?,
        val tearsheet: String?
    )

    /**
     * The only non-nullable field is isLimitedAdTracking, so decoding fails if it is missing or
     * null.
     */
    @Serializable
    public data class Server internal constructor(
        val deviceId: String?,
        val iabUSPrivacy: String?,
        val iabTCFString: String?,
        val isLimitedAdTracking: Int,
        val adJourneyId: String?,
        val adCampaignId: String?,
        val mvpdId: String?,
        val prismTests: String?,
        val prismUkid: String?,
        val videoQueuePosition: Int?
    )
}

/*
 * Represents session metadata as a sealed state: either nothing set yet, or a Session snapshot
 * holding ad, consent, user, affiliate and enrichment values. Session and its nested classes
 * implement the SDK metadata interfaces, so they can be passed wherever those interfaces are
 * expected. As data classes, they are changed by copying rather than mutating.
 */
package com.veltavo.adtech.sdk.phoenix

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.backupSessionId

/**
 * Being sealed, a when over these states needs only the two subclasses below to be exhaustive.
 */
sealed class SessionMetadataState {

    data object Uninitialized : SessionMetadataState()

    /**
     * Only applicationSessionId is non-null: it falls back to backupSessionId. User defaults to a
     * non-restricted User instead of null.
     */
    data class Session(
        override val advertisingId: String? = null,
        override val adJourneyId: String? = null,
        override val adCampaignId: String? = null,
        override val limitAdTracking: Boolean? = null,
        override val consentManagementMetadata: ConsentManagementMetadata? = null,
        override val user: User? = User(ageRestriction = false),
        override val applicationSessionId: String = backupSessionId,
        override val collectionId: String? = null,
        override val isLoggedIn: Boolean? = null,
        override val userOptOut: Boolean? = null,
        override val affiliate: Affiliate? = null,
        override val enrichment: Enrichment? = null,
    ) : SessionMetadataState(), BoltAdTechSdk.SessionMetadata {

        data class Affiliate @JvmOverloads constructor(
            override val category: String? = null,
            override val sourceId: String? = null,
            override val url: String? = null,
        ) : BoltAdTechSdk.SessionMetadata.Affiliate

        /**
         * iabUSPrivacy has no default, so every caller must pass it, even as null.
         */
        data class ConsentManagementMetadata(
            override val shareData: Boolean = false,
            override val iabUSPrivacy: String?,
        ) : AdTechSdk.SessionMetadata.ConsentManagementMetadata

        data class Enrichment @JvmOverloads constructor(
            override val activeABTestIds: String? = null,
            override val csid: String? = null,
            override val frameworkTool: String? = null,
            override val iasOptmParams: String? = null,
            override val pageAdSessionId: String? = null,
            override val pageType: String? = null,
            override val prismTests: String? = null,
            override val segments: String? = null,
            override val spec: String? = null,
            override val tearsheet: String? = null,
            override val videoQueuePosition: Int? = null,
        ) : BoltAdTechSdk.SessionMetadata.Enrichment

        /**
         * ageRestriction has no default and must be given; the other four fields are optional.
         */
        data class User @JvmOverloads constructor(
            override val ageRestriction: Boolean,
            override val isSubscriber: Boolean? = null,
            override val email: String? = null,
            override val userId: String? = null,
            override val mvpdId: String? = null,
        ) : AdTechSdk.SessionMetadata.User
    }
}

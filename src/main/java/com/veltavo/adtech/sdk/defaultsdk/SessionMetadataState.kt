/*
 * Models session metadata as a sealed state that is either Uninitialized or a Session carrying the
 * values the ad SDK interfaces read. Session and its nested data classes implement the
 * SessionMetadata interfaces of BoltAdTechSdk and AdTechSdk, so they can be passed wherever those
 * interfaces are expected. Every constructor parameter has a default, and @JvmOverloads gives Java
 * callers constructors that omit trailing arguments.
 */
package com.veltavo.adtech.sdk.defaultsdk

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.backupSessionId
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk

/**
 * Because the class is sealed, a when over it needs only the Uninitialized and Session branches to
 * be exhaustive.
 */
internal sealed class SessionMetadataState {
    /**
     * Marks that no session exists yet; as a data object it has a single instance with generated
     * equals and toString.
     */
    data object Uninitialized : SessionMetadataState()

    /**
     * With no arguments, applicationSessionId takes whatever sessionId resolved to, so both hold
     * backupSessionId; passing only sessionId = "a" makes applicationSessionId "a" as well. The
     * user defaults to User() rather than null.
     */
    data class Session @JvmOverloads constructor(
        @Deprecated("use applicationSessionId instead")
        val sessionId: String = backupSessionId,
        override val applicationSessionId: String = sessionId,
        override val advertisingId: String? = null,
        override val adJourneyId: String? = null,
        override val adCampaignId: String? = null,
        override val affiliate: Affiliate? = null,
        override val collectionId: String? = null,
        override val enrichment: Enrichment? = null,
        override val isLoggedIn: Boolean? = null,
        override val limitAdTracking: Boolean? = null,
        override val consentManagementMetadata: ConsentManagementMetadata? = null,
        override val user: User? = User(),
        override val userOptOut: Boolean? = null
    ) : SessionMetadataState(),
        BoltAdTechSdk.SessionMetadata {

        data class Affiliate @JvmOverloads constructor(
            override val category: String? = null,
            override val sourceId: String? = null,
            override val url: String? = null
        ) : BoltAdTechSdk.SessionMetadata.Affiliate

        /**
         * Unlike the other nested types, performance, targeting and shareData are non-null and
         * default to false. performanceFunctional is nullable but also defaults to false.
         */
        data class ConsentManagementMetadata @JvmOverloads constructor(
            override val performance: Boolean = false,
            override val performanceFunctional: Boolean? = false,
            override val targeting: Boolean = false,
            override val shareData: Boolean = false,
            override val iabTCF: String? = null,
            override val iabUSPrivacy: String? = null
        ) : AdTechSdk.SessionMetadata.ConsentManagementMetadata

        /**
         * Every field defaults to null, so Enrichment() describes a session with no enrichment
         * values.
         */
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
            override val videoQueuePosition: Int? = null
        ) : BoltAdTechSdk.SessionMetadata.Enrichment

        /**
         * ageRestriction is the only non-null field and defaults to false, so a default User() has
         * that flag set to false and every other field null.
         */
        data class User @JvmOverloads constructor(
            override val isSubscriber: Boolean? = null,
            override val ageRestriction: Boolean = false,
            override val email: String? = null,
            override val userId: String? = null,
            override val mvpdId: String? = null
        ) : AdTechSdk.SessionMetadata.User
    }
}

package com.veltavo.adtech.sdk.bolt

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.backupSessionId

/**
 * Represents the Bolt service user-specific metadata. User within Bolt service represents the person using the app.
 */
data class DefaultBoltSessionMetadata(

    /**
     * A unique identifier for the advertising ID (e.g. gps_adid) provided by the user's device, often used for tracking
     * ads that are served to the end user.
     */
    override val advertisingId: String?,

    /**
     * A best-effort determination of whether a visitor has set their preference for limiting ad tracking that discloses
     * if the visitor has limited the use of information for advertising on the device.
     */
    override val limitAdTracking: Boolean?,

    /**
     * A structure containing user's Consent Management metadata, which includes whether or not the user has consented to
     * specific cookies.
     */
    override val consentManagementMetadata: ConsentManagementMetadata?,

    /**
     * A generic structure containing user's specific information.
     */
    override val user: User?,

    /**
     * A sessionId that remains consistent throughout the duration of the user's visit.
     */
    override val applicationSessionId: String = backupSessionId,

    /**
     * A unique identifier associated with the advertising campaign.
     */
    override val adCampaignId: String? = null,

    /**
     * A unique identifier associated with the user's journey leading up to the activity captured in the event.
     */
    override val adJourneyId: String? = null,

    /**
     * Contains tracking metadata associated with the user's activity.
     */
    override val affiliate: Affiliate? = null,

    /**
     * An identifier associated with a group of situations, settings, or context in which a series of consecutive
     * content windows occur.
     */
    override val collectionId: String? = null,

    /**
     * Stores enrichment metadata that is specific to the user.
     */
    override val enrichment: Enrichment? = null,

    /**
     * Whether a user is currently logged in.
     */
    override val isLoggedIn: Boolean? = null,

    /**
     * Indicates that the user has opted out.
     */
    override val userOptOut: Boolean? = null
) : BoltAdTechSdk.SessionMetadata {

    /**
     * This is used internally to expose the custom tracking metadata keys + various identifiers from the user's activity
     * to be used to capture event interactions.
     */
    data class Affiliate(
        override val category: String? = null,
        override val sourceId: String? = null,
        override val url: String? = null
    ) : BoltAdTechSdk.SessionMetadata.Affiliate

    /**
     * Stores enrichment metadata that is specific to the user.
     */
    data class Enrichment(
        /**
         * A qualifying event triggered against the device in conjunction with the associated user experiments.
         */
        override val activeABTestIds: String? = null,

        /**
         * This is used to identify the dominant content source of the page, site, or app (i.e., the delivering entity).
         */
        override val csid: String? = null,

        /**
         * A list of mapping details that allow mapping specific tools to groups activated in a specific platform.
         */
        override val frameworkTool: String? = null,

        /**
         * IAS optimization parameters
         */
        override val iasOptmParams: String? = null,

        /**
         * A unique identifier that identifies the current Ad Session in a page. A new Ad Session starts when a new page is
         * loaded in the site, or when an existing Single Page Application (SPA) loads content dynamically in the current page.
         */
        override val pageAdSessionId: String? = null,

        /**
         * Identifies the associated page, window, or content type associated with the event the device receives while playing video.
         */
        override val pageType: String? = null,

        /**
         * A discrete variant of an experiment. For example, experiment ABC123 could have a test of PQR456, STU789, or LMN999.
         */
        override val prismTests: String? = null,

        /**
         * Common target keys to be used on more than one module.
         */
        override val segments: String? = null,

        /**
         * This value communicates specifications that are specific to a sociodemographic group.
         */
        override val spec: String? = null,

        /**
         * This refers to the Content Metadata sent to ad servers to facilitate Behavioral & Contextual Targeting
         * Capabilities for publishers.
         */
        override val tearsheet: String? = null,

        /**
         * The ordered position of the video tied to the ad request.
         */
        override val videoQueuePosition: Int? = null
    ) : BoltAdTechSdk.SessionMetadata.Enrichment

    /**
     * This is used internally to manage the user's consent to tracking profiles that are tied to the device and its
     * application.
     */
    data class ConsentManagementMetadata(
        /**
         * Identifies if the user has given consent to performance tracking behavior with this First-Party Cookie.
         */
        override val performance: Boolean,

        /**
         * Identifies if the user has given consent to allowing the site or application to remember information such as
         * language, location, and other data.
         */
        override val performanceFunctional: Boolean?,

        /**
         * Identifies if the user has given consent to share information with 3rd party providers in order to serve paid advertising.
         */
        override val targeting: Boolean,

        /**
         * Identifies if the user has opted in for sharing of device information.
         */
        override val shareData: Boolean,

        /**
         * Last-known captured IAB TCFv2 values, which come from a device's "IABTCF" cookie, with additional support
         * should the user have provided information that enables tracking provisions in advertising for CCPA.
         */
        override val iabTCF: String?,

        /**
         * Last-known captured IAB U.S. Privacy tracker values.
         */
        override val iabUSPrivacy: String?
    ) : AdTechSdk.SessionMetadata.ConsentManagementMetadata

    /**
     * This is used internally to provide information that is specific to the user or the user's device.
     * - NOTE: Optional parameters are optional since the user of this object is what's resolving some of these values,
     * during initialization.
     */
    data class User(
        /**
         * An ad-related value for how old an advertising entity has set the attention age for the user within the application/website.
         */
        override val ageRestriction: Boolean,

        /**
         * The email of the user who is currently logged in.
         * - NOTE: Do not store email information on the device, please use as an in-memory property.
         */
        override val email: String? = null,

        /**
         * Whether the user is a subscriber.
         * - NOTE: This does not require a user to be logged in.
         */
        override val isSubscriber: Boolean? = null,

        /**
         * An internally generated hashed ID. This is the id generated, not maintained by the third-party.
         */
        override val userId: String? = null,

        /**
         * An identifier that identifies the multiple-system operator the user is associated with, if applicable.
         */
        override val mvpdId: String? = null
    ) : AdTechSdk.SessionMetadata.User
}

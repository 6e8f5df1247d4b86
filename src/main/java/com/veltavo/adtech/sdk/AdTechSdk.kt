/*
 * Declares what an ad-tech SDK hands the player: plugin creators and overlay creators, plus a
 * contract for session metadata about the user, advertising and consent. Most metadata properties
 * default to null, so implementers override only what they know. advertisingId, limitAdTracking
 * and consentManagementMetadata have no default and must be supplied.
 */
package com.veltavo.adtech.sdk

import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator

interface AdTechSdk {

    val playerPluginCreators: List<PlayerPluginCreator>
    val playerOverlayCreators: List<PlayerOverlayCreator>

    /**
     * Empty, but gives companion extension functions a target on AdTechSdk itself.
     */
    companion object

    interface SessionMetadata {
        val isLoggedIn: Boolean?
            get() = null
        val applicationSessionId: String?
            get() = null
        val advertisingId: String?
        val adCampaignId: String?
            get() = null
        val collectionId: String?
            get() = null
        val limitAdTracking: Boolean?
        val adJourneyId: String?
            get() = null
        /**
         * Defaults to UnrestrictedUser rather than null, so an implementation that gives no user
         * still reports ageRestriction false.
         */
        val user: User?
            get() = UnrestrictedUser
        val userOptOut: Boolean?
            get() = null

        val consentManagementMetadata: ConsentManagementMetadata?

        companion object {
            data object UnrestrictedUser : User {
                override val ageRestriction: Boolean = false
            }
        }

        interface User {
            val userId: String?
                get() = null
            val email: String?
                get() = null
            val ageRestriction: Boolean
            val isSubscriber: Boolean?
                get() = null
            val mvpdId: String?
                get() = null
        }

        interface ConsentManagementMetadata {
            /**
             * Each of the three Boolean consent flags defaults to false, meaning no consent unless
             * overridden.
             */
            val targeting : Boolean
                get() = false
            val shareData : Boolean
                get() = false
            val performance : Boolean //Cookies are used for analytics and improving the user experience on the device.
                get() = false
            val performanceFunctional : Boolean?
                get() = null
            val iabTCF : String?
                get() = null
            val iabUSPrivacy : String?
                get() = null
        }
    }
}

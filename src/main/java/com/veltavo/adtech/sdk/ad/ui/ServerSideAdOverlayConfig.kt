/*
 * Holds the settings for a server-side ad overlay: its id, stacking order, policy, which UI pieces
 * show, and the external page's colors and menus. Every property has a default, so the no-argument
 * instance serves as the standard setup.
 */
package com.veltavo.adtech.sdk.ad.ui

import com.veltavo.adtech.sdk.R

/**
 * isLearnMoreEnabled and isLabelClickThroughEnabled are nullable, so null is a third state beside
 * true and false; both default to false.
 */
data class ServerSideAdOverlayConfig(
    val id: String = ID,
    val zOrderIndex: UInt = Z_ORDER_INDEX,
    val policy: ServerSideAdOverlayPolicy = ServerSideAdOverlayPolicy.default,
    val adLayoutVisibilityConfig: AdUILayoutVisibilityConfig = AdUILayoutVisibilityConfig(
        shouldLearnMoreBeAdjusted = false,
        shouldAdjustAdCount = false
    ),
    val isLearnMoreEnabled: Boolean? = false,
    val isAdTimerEnabled: Boolean = true,

    val externalPageToolbarColor: Int = R.color.adtech_server_side_ad_colorStartGradient,
    val externalPageNavigationBarColor: Int = R.color.adtech_server_side_ad_colorEndGradient,
    val isAdBadgeEnabled: Boolean = true,
    val isAdCounterEnabled: Boolean = true,
    val externalPageShowTitle: Boolean = true,
    val externalPageShowShareMenu: Boolean = true,

    val isGoogleWTAEnabled: Boolean = false,
    val isLabelClickThroughEnabled: Boolean? = false,
) {
    companion object {
        /**
         * All properties are val, so callers derive variants with copy rather than changing this
         * shared instance.
         */
        val default = ServerSideAdOverlayConfig()

        /**
         * Written as an unsigned literal so it fits zOrderIndex's UInt type.
         */
        private const val Z_ORDER_INDEX = 10u
        private const val ID = "server_side_ad_overlay"
    }

    /**
     * Both flags default to false, the same values the outer default passes explicitly.
     */
    data class AdUILayoutVisibilityConfig(
        val shouldLearnMoreBeAdjusted: Boolean = false,
        val shouldAdjustAdCount: Boolean = false,
    )
}

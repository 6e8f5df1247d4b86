/*
 * Closed set of pause ad announcement variants, each holding only the strings its case needs;
 * Generic holds none.
 */
package com.veltavo.adtech.sdk.pauseads.viewmodel

sealed class PauseAdAnnouncement {
    data object Generic : PauseAdAnnouncement()
    data class Sponsored(val sponsor: String) : PauseAdAnnouncement()
    data class ShoppableOverlay(
        val sponsor: String,
        val productTitle: String,
        val productPrice: String
    ) : PauseAdAnnouncement()
}

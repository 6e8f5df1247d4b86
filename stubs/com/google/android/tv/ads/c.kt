// Stand-in for the Google TV ads library's AdsControlsManager (not served by Maven Central), under the short name
// the ad overlay uses. The library shows the why-this-ad page of a clicked icon from its fallback images; no ad
// service is rebuilt here: the manager keeps the images it was last asked to show.
package com.google.android.tv.ads

import android.content.Context

class c(private val context: Context) {
    var shownFallbackImages: e? = null
        private set

    /** A why-this-ad icon was clicked: its fallback images are to be shown. */
    fun a(fallbackImages: e) {
        shownFallbackImages = fallbackImages
    }
}

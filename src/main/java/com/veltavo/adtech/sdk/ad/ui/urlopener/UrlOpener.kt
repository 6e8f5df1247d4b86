package com.veltavo.adtech.sdk.ad.ui.urlopener

import android.app.Activity

/** Opens an ad's click-through page from the activity the player is shown in. */
internal interface UrlOpener {
    fun open(url: String, fromActivity: Activity): UrlOpeningResponse
}

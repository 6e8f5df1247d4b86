/*
 * Packs a URL and a UrlOpenerConfig into an Intent's extras under two fixed string keys, and reads
 * them back from the launched activity's intent. The writer and the readers must use the same
 * keys.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.veltavo.adtech.sdk.ad.ui.urlopener.UrlOpenerConfig

internal class WebViewIntent {

    fun extractUrlFrom(activity: Activity): String? =
            activity.intent?.getStringExtra("URL_TO_LOAD")

    /**
     * Returns null when the activity has no intent or holds no extra under this key.
     */
    fun extractUrlOpenerConfig(activity: Activity): UrlOpenerConfig? =
            activity.intent?.getParcelableExtra("AD_CLICK_PLUGIN_CONFIG")

    fun new_(sourceActivity: Activity, activityToOpen: Class<*>, url: String, config: UrlOpenerConfig): Intent {
        return Intent(sourceActivity, activityToOpen).apply {
            val bundle = Bundle().apply {
                putString("URL_TO_LOAD", url)
                putParcelable("AD_CLICK_PLUGIN_CONFIG", config)
            }

            putExtras(bundle)
        }
    }
}

/*
 * Launches a web view screen for a URL. It hands WebViewIntent the config given at construction
 * together with the URL, so the opened activity can read both back.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener.webview

import android.app.Activity
import com.veltavo.adtech.sdk.ad.ui.urlopener.UrlOpenerConfig
import com.veltavo.player.utils.isTV

internal class WebViewStarter(
    private val config: UrlOpenerConfig,
    private val webViewIntent: WebViewIntent
) {

    companion object {
        fun newInstance(config: UrlOpenerConfig): WebViewStarter = WebViewStarter(config, WebViewIntent())
    }

    fun openUrl(activity: Activity, url: String) {
        // Pick the TV variant of the web view screen when the device check says so
        val webViewActivity = when (activity.isTV()) {
            true -> WebViewActivityTv::class.java
            false -> WebViewActivity::class.java
        }

        // Each call starts a new activity, and calls with the same URL are not merged here.
        activity.startActivity(webViewIntent.new_(activity, webViewActivity, url, config))
    }
}

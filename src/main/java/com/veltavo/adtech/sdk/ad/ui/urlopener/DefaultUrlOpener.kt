/*
 * Opens a URL from an Activity by configuring a d.d_2 from UrlOpenerConfig and passing the parsed
 * Uri to the built object's a call. If no activity handles it, the URL goes to WebViewStarter
 * instead. If the a_4 intent resolves to a single handler from a listed TV stub package, the web
 * view opens as well. Any other exception is returned as UrlOpeningResponse.Error rather than
 * thrown.
 */
package com.veltavo.adtech.sdk.ad.ui.urlopener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.veltavo.adtech.sdk.ad.ui.urlopener.webview.WebViewStarter

internal class DefaultUrlOpener(
    private val config: UrlOpenerConfig,
    private val factory: CustomTabsIntentFactory,
    private val webViewStarter: WebViewStarter
) : UrlOpener {
    companion object {
        /**
         * Both the opener and its WebViewStarter are built from the same config.
         */
        fun newInstance(
            config: UrlOpenerConfig
        ): DefaultUrlOpener = DefaultUrlOpener(
            config = config,
            factory = CustomTabsIntentFactory(),
            webViewStarter = WebViewStarter.newInstance(config = config)
        )
    }

    private fun List<ResolveInfo>.hasSingleElement(): Boolean = size == 1

    private fun ResolveInfo.isStubBrowser(): Boolean = activityInfo?.packageName?.let {
        it == "com.google.android.tv.frameworkpackagestubs" ||
            it == "com.amazon.tv.intentsupport"
    } ?: false

    // When the only handler of the intent is a TV stub package, also open the URL in the in-app web view.
    private fun workaroundStubBrowsers(sourceActivity: Activity, urlToOpen: String, openIntent: Intent) {
        // An empty list, several entries, or one entry without activityInfo all leave this call
        // doing nothing.
        sourceActivity.packageManager.queryIntentActivities(openIntent, 0)
            .takeIf { it.hasSingleElement() }
            ?.first()
            ?.takeIf { it.isStubBrowser() }
            ?.let { webViewStarter.openUrl(activity = sourceActivity, url = urlToOpen) }
    }

    override fun open(url: String, fromActivity: Activity): UrlOpeningResponse {
        val customTabs = factory.newBuilder()
            .attachConfigAttributes(context = fromActivity, config = config)
            .b()
        return try {
            customTabs.a(fromActivity, Uri.parse(url))
            // Runs only if the a call returned normally; an exception thrown here is turned into
            // Error by the general catch.
            workaroundStubBrowsers(
                sourceActivity = fromActivity,
                urlToOpen = url,
                openIntent = customTabs.a_4
            )
            UrlOpeningResponse.Success
        } catch (e: ActivityNotFoundException) {
            webViewStarter.openUrl(
                activity = fromActivity,
                url = url
            )
            UrlOpeningResponse.Success
        } catch (e: Exception) {
            UrlOpeningResponse.Error(error = e)
        }
    }
}

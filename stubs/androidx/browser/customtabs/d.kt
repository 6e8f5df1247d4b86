// Bridge: androidx.browser's CustomTabsIntent and its Builder under the short names the ad overlay's URL opener
// uses (d, d.d_2), forwarding to the real library.
package androidx.browser.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

class d(private val customTabsIntent: CustomTabsIntent) {
    /** The intent that opens the page. */
    val a_4: Intent
        get() = customTabsIntent.intent

    /** Opens [url] in a custom tab from [context]. */
    fun a(context: Context, url: Uri) = customTabsIntent.launchUrl(context, url)

    class d_2 {
        private val builder = CustomTabsIntent.Builder()

        /** Shows the page's title. */
        fun j(showTitle: Boolean) = apply { builder.setShowTitle(showTitle) }

        /** Adds the share menu item. */
        fun a() = apply { builder.setShareState(CustomTabsIntent.SHARE_STATE_ON) }

        @Suppress("DEPRECATION")
        fun k(color: Int) = apply { builder.setToolbarColor(color) }

        @Suppress("DEPRECATION")
        fun e(color: Int) = apply { builder.setNavigationBarColor(color) }

        fun b(): d = d(builder.build())
    }
}

package com.veltavo.adtech.sdk.ad.ui.urlopener.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/** Shows an ad's page inside the app, where no browser can open it: the page the starting intent names. */
open class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = WebViewIntent().extractUrlFrom(this) ?: return finish()
        setContentView(WebView(this).apply { loadUrl(url) })
    }
}

/** The same page on a TV. */
class WebViewActivityTv : WebViewActivity()

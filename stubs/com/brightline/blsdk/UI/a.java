// Stands in for the BrightLine interactive-ad SDK's UI holder (obfuscated names): the WebView of the overlay being
// shown, null while none is.
package com.brightline.blsdk.UI;

import android.webkit.WebView;

public final class a {
    private static a instance;
    public WebView webView;

    public static synchronized a i() {
        if (instance == null) instance = new a();
        return instance;
    }

    /** The overlay's WebView, or null. */
    public WebView a() {
        return webView;
    }
}

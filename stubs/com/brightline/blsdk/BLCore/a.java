// Stands in for the BrightLine interactive-ad SDK's core (obfuscated names), which no registry serves: one instance
// that is initialised with its config and analytics URLs and a weakly held listener, shows an ad definition in a
// container as a WebView overlay and closes it. It loads no manifest and sends no analytics; the listener hears
// initialisation, ad requested/loaded, overlay open/close and ad destroyed, in that order, and the ads shown are
// recorded.
package com.brightline.blsdk.BLCore;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class a {
    public static final String VERSION = "stand-in";
    private static a instance;

    /** Overlay state: {@code a} is whether a microsite is open. */
    public final State e_3 = new State();
    /** The ad definitions shown, oldest first. */
    public final List<String> shownAds = new ArrayList<>();
    public String configUrl;
    public String analyticsUrl;
    public boolean trackingOptOut;
    private WeakReference<c> listener = new WeakReference<>(null);
    private boolean overlayOpen;

    public static final class State {
        public boolean a;
    }

    /** The SDK's single instance. */
    public static synchronized a n() {
        if (instance == null) instance = new a();
        return instance;
    }

    /** Initialises the SDK. */
    public void j(String configUrl, String analyticsUrl, boolean trackingOptOut, WeakReference<c> listener,
            WeakReference<Context> context) {
        this.configUrl = configUrl;
        this.analyticsUrl = analyticsUrl;
        this.trackingOptOut = trackingOptOut;
        this.listener = listener;
        c l = listener.get();
        if (l != null) l.BLInitialize(VERSION);
    }

    /** The listener given at initialisation, while it is alive. */
    public c listener() {
        return listener.get();
    }

    /** Shows an ad definition in the container as an overlay. */
    public void o(ViewGroup container, String definition) {
        c l = listener.get();
        if (l != null) l.BLAdRequested();
        if (definition == null || definition.isEmpty() || container == null) {
            if (l != null) l.BLAdUnavailable();
            return;
        }
        shownAds.add(definition);
        WebView webView = new WebView(container.getContext());
        container.addView(webView);
        com.brightline.blsdk.UI.a.i().webView = webView;
        overlayOpen = true;
        if (l != null) {
            l.BLAdLoaded();
            l.BLOverlayDidOpen();
        }
    }

    /** Closes the open microsite, then the overlay, and destroys the ad. */
    public void i() {
        c l = listener.get();
        if (e_3.a) {
            e_3.a = false;
            if (l != null) l.BLMicrositeDidClose();
        }
        if (!overlayOpen) return;
        overlayOpen = false;
        WebView webView = com.brightline.blsdk.UI.a.i().webView;
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        com.brightline.blsdk.UI.a.i().webView = null;
        if (l != null) {
            l.BLOverlayDidClose();
            l.BLAdDestroyed();
        }
    }
}

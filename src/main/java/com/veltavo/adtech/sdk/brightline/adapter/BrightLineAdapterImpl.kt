/*
 * Wraps BrightLine's core and view objects so a host can show or hide an ad and observe it as
 * events. Construction configures the core once and registers the adapter as its callback receiver
 * through a weak reference. It then turns off file and content access on the view. Core callbacks
 * become BrightLineAdapterEvent values pushed on a single subject, and many success callbacks do
 * nothing. Back-key listeners are attached to the view while a microsite is open.
 */
package com.veltavo.adtech.sdk.brightline.adapter

import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.veltavo.adtech.sdk.brightline.BrightLineViewProvider
import com.veltavo.adtech.sdk.brightline.adapter.events.BrightLineAdapterEvent
import com.veltavo.adtech.sdk.brightline.adapter.events.BrightLineErrorType
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@Suppress("VarCouldBeVal")
internal class BrightLineAdapterImpl @VisibleForTesting constructor(
    private val context: WeakReference<Context>,
    private val viewProvider: BrightLineViewProvider,
    private val blCore: com.brightline.blsdk.BLCore.a = com.brightline.blsdk.BLCore.a.n(),
    private val blWebView: com.brightline.blsdk.UI.a = com.brightline.blsdk.UI.a.i(),
    private val debugEnabled: Boolean,
    private val trackingEnabled: StateFlow<Boolean?>
) : BrightLineAdapter, com.brightline.blsdk.BLCore.c {

    /**
     * The subject is hot, so only subscribers present when a callback fires see its event, and
     * nothing is replayed.
     */
    private val publisherInstance: io.reactivex.subjects.PublishSubject<BrightLineAdapterEvent> =
        io.reactivex.subjects.PublishSubject.create()
    override val publisher: io.reactivex.subjects.PublishSubject<BrightLineAdapterEvent>
        get() = this.publisherInstance

    /**
     * Keeps the exact listener instance that was added, because removal needs that same object; it
     * stays null below API 28.
     */
    private var unHandledKeyListener: UnHandledKeyListener? = null

    /**
     * The core is set up before the view settings change, and a null view leaves the settings
     * untouched.
     */
    init {
        initBLCore()
        blWebView.a()?.let {
            it.settings.allowFileAccess = false
            it.settings.allowContentAccess = false
        }
    }

    private fun getTrackingFlag(trackingEnabled: StateFlow<Boolean?>): Boolean {
        return trackingEnabled.value ?: false
    }

    /**
     * The tracking flag is read only here, so later StateFlow changes never reach the core. Its
     * negation is passed, so a null value becomes false and the core receives true. debugEnabled
     * selects the sandbox config endpoint instead of production.
     */
    private fun initBLCore() {
        blCore.j(
            if (debugEnabled) BL_SANDBOX_CONFIG_URL else BL_PROD_CONFIG_URL,
            BL_ANALYTICS_URL,
            getTrackingFlag(trackingEnabled).not(),
            WeakReference(this),
            context
        )
    }

    /**
     * Drops the reference after removal, so the next microsite open creates a fresh unhandled-key
     * listener.
     */
    private fun removeBLWebViewListener() {
        blWebView.a()?.setOnKeyListener(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            blWebView.a()?.removeOnUnhandledKeyEventListener(unHandledKeyListener)
            unHandledKeyListener = null
        }
    }

    /**
     * Each call builds new listeners bound to blCore, and on API 28 and up the unhandled-key one
     * is stored for later removal.
     */
    private fun setBLWebViewListener() {
        blWebView.a()?.setOnKeyListener(KeyListener(blCore))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            unHandledKeyListener = UnHandledKeyListener(blCore)
            blWebView.a()?.addOnUnhandledKeyEventListener(unHandledKeyListener)
        }
    }

    // Bright line callbacks
    override fun BLInitialize(libVersion: String?) {}
    /**
     * A null message or version shows up as the text null in the log and the error.
     */
    override fun BLInitializeFailed(libVersion: String?, message: String?) {
        Timber.e("$message $libVersion")
        publisher.onNext(
            BrightLineAdapterEvent.Error(
                "Failed: $message $libVersion", BrightLineErrorType.BRIGHTLINE_SDK_LOAD_ERROR
            )
        )
    }

    override fun BLManfiestRequested() {}
    override fun BLManifestUnavailable() {
        publisher.onNext(
            BrightLineAdapterEvent.Error(
                "Failed: BrightLine Manifest Unavailable",
                BrightLineErrorType.BRIGHTLINE_MANIFEST_UNAVAILABLE_ERROR
            )
        )
    }

    override fun BLManifestLoaded() {}
    override fun BLAdRequested() {}
    override fun BLAdLoaded() {}
    override fun BLAdUnavailable() {
        publisher.onNext(
            BrightLineAdapterEvent.Error(
                "Failed: BrightLine Ad Unavailable",
                BrightLineErrorType.BRIGHTLINE_AD_UNAVAILABLE_ERROR
            )
        )
    }

    override fun BLAdDestroyed() {}
    override fun BLOverlayDidOpen() {
        blWebView.a()?.requestFocus()
    }

    override fun BLOverlayDidClose() {}
    /**
     * Key handling is attached before AdMicrositeOpened is emitted and is removed before
     * AdMicrositeClosed.
     */
    override fun BLMicrositeDidOpen() {
        setBLWebViewListener()
        publisher.onNext(BrightLineAdapterEvent.AdMicrositeOpened)
    }

    override fun BLMicrositeDidClose() {
        removeBLWebViewListener()
        publisher.onNext(BrightLineAdapterEvent.AdMicrositeClosed)
    }

    /**
     * Only conversions that start with the email prefix become Click events, and the whole value
     * is forwarded; for example, blConversionEmailX gives Click("blConversionEmailX"). A null
     * value or any other value is dropped.
     */
    override fun BLRaiseEvent(conversion: String?) {
        conversion?.let {
            if (it.startsWith(BL_EMAIL_TEMPLATE_ID_PREFIX)) {
                publisher.onNext(BrightLineAdapterEvent.Click(it))
            }
        }
    }

    override fun BLSelectorOpen() {
        publisher.onNext(BrightLineAdapterEvent.AdSelectorOpened)
    }

    override fun BLSelectorCompleted() {
        publisher.onNext(BrightLineAdapterEvent.AdCompleted)
    }

    fun BLPlayerSpotFirstQuartile() {}
    fun BLPlayerSpotMidPointQuartile() {}
    fun BLPlayerSpotThirdQuartile() {}
    fun BLPlayerSpotCompleteQuartile() {}
    override fun BLWebViewError(error: String?) {
        Timber.e(error)
        publisher.onNext(
            BrightLineAdapterEvent.Error(
                "Failed: $error", BrightLineErrorType.BRIGHTLINE_WEBVIEW_ERROR
            )
        )
    }

    // Public interface
    override fun showAd(definition: String) {
        // Hands the provider's current view and the caller's definition to blCore.o.
        blCore.o(viewProvider.getView(), definition)
    }

    override fun hideAd() {
        // This is the same blCore.i() call the key listeners make on a back press.
        blCore.i()
    }

    companion object {
        private const val BL_SANDBOX_CONFIG_URL =
            "https://services.brightline.tv/api/v2/config/1018"
        private const val BL_PROD_CONFIG_URL = "https://services.brightline.tv/api/v2/config/1024"
        private const val BL_ANALYTICS_URL = "https://events.brightline.tv/track"
        private const val BL_EMAIL_TEMPLATE_ID_PREFIX = "blConversionEmail"
    }
}

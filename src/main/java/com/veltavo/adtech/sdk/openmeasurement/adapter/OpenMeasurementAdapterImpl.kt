/*
 * Bridges the player's ad events to the Open Measurement SDK. Construction posts SDK activation to
 * the main looper and fetches the OM JS library into script, falling back to a local copy. After
 * initialize subscribes to inputEvents on the main thread, onInputEvent routes each event:
 * AdStarted builds an ad session from the stored script, the ad's verifications and the last
 * stored ad view and obstructions, while playback, quartile, click and player-state events go to
 * the current MediaEvents. AdEnded, Exit and release end the session and clear per-ad fields, so
 * media events between ads are dropped.
 */
package com.veltavo.adtech.sdk.openmeasurement.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.extensions.addTo
import com.veltavo.adtech.sdk.ad.ui.event.ObstructingView
import com.veltavo.adtech.sdk.openmeasurement.models.OpenMeasurementInputEvent
import com.veltavo.adtech.sdk.openmeasurement.repository.OpenMeasurementRepository
import com.veltavo.adtech.sdk.openmeasurement.telemetry.OpenMeasurementTelemetry
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.iab.omid.library.discovery2.Omid
import com.iab.omid.library.discovery2.adsession.AdEvents
import com.iab.omid.library.discovery2.adsession.AdSession
import com.iab.omid.library.discovery2.adsession.AdSessionConfiguration
import com.iab.omid.library.discovery2.adsession.AdSessionContext
import com.iab.omid.library.discovery2.adsession.CreativeType
import com.iab.omid.library.discovery2.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.discovery2.adsession.ImpressionType
import com.iab.omid.library.discovery2.adsession.Owner
import com.iab.omid.library.discovery2.adsession.Partner
import com.iab.omid.library.discovery2.adsession.VerificationScriptResource
import com.iab.omid.library.discovery2.adsession.media.InteractionType
import com.iab.omid.library.discovery2.adsession.media.MediaEvents
import com.iab.omid.library.discovery2.adsession.media.PlayerState
import com.iab.omid.library.discovery2.adsession.media.Position
import com.iab.omid.library.discovery2.adsession.media.VastProperties
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

/**
 * The mediaEventProvider parameter defaults to MediaEvents.createMediaEvents and is the only way
 * MediaEvents instances are built here; schedulerProvider sets the thread that input events are
 * handled on.
 */
@Suppress("TooManyFunctions")
internal class OpenMeasurementAdapterImpl(
    private val context: Context,
    private val openMeasurementRepository: OpenMeasurementRepository,
    private val openMeasurementTelemetry: OpenMeasurementTelemetry?,
    private val useSandboxEndpoint: Boolean,
    private val mediaEventProvider: (AdSession) -> MediaEvents = { adSession -> MediaEvents.createMediaEvents(adSession) },
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : OpenMeasurementAdapter {

    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    private var mediaEvents: MediaEvents? = null
    // Held weakly so the adapter does not keep the ad layout alive; if it is collected before an
    // ad starts, no view is registered and an error is logged.
    private var adView: WeakReference<FrameLayout>? = null
    // Set only by AdObstructingChange and read only when a session starts, so a change during a
    // running ad applies from the next ad on.
    private var obstructions: List<ObstructingView>? = null
    private var linearAdData: LinearAdData? = null
    private var playable: Playable? = null
    private var playbackId: String? = null
    private val disposables = CompositeDisposable()
    // Stays null until the JS fetch succeeds; while null, startAdSession returns early and an
    // AdStarted creates no session.
    private var script: String? = null
    // Fixed value sent with start and with every VolumeChange, whatever the player's real volume.
    private val mediaPlayerVolume = 1.0f

    // Events emitted before initialize subscribes are not buffered and are lost.
    override val inputEvents: io.reactivex.subjects.PublishSubject<OpenMeasurementInputEvent> =
        io.reactivex.subjects.PublishSubject.create<OpenMeasurementInputEvent>()

    init {
        // Runs after the constructor returns, so activation is not yet done when the object is
        // first used.
        Handler(Looper.getMainLooper()).post {
            Omid.activate(context)
            Omid.c()
        }
        val omidJsUrl = if (useSandboxEndpoint) OM_SDK_JS_SANDBOX_URL else OM_SDK_JS_PRODUCTION_URL
        // Any failure of the remote fetch switches to the local loader; if that also fails, the
        // error is only logged and script stays null.
        openMeasurementRepository.getOmidJs(omidJsUrl)
            .onErrorResumeNext {
                logSdkInitializationError("Failed to load remote OM SDK JS library. Fallback to load from local file.")
                JsLoader.getOmidJs(context)
            }
            .subscribe(
                { script = it },
                { throwable -> logSdkInitializationError("Failed to load OM SDK JS library") },
            )
            .addTo(disposables)
    }

    private fun adLoaded(type: Position) {
        // Every ad is reported as non-skippable with autoplay set to true; only the position
        // varies.
        val af = VastProperties.createVastPropertiesForNonSkippableMedia(true, type)
        adEvents?.loaded(af)
    }

    // Keeps adEvents, adView, obstructions and playbackId, so the stored view and obstructions
    // carry over to the next ad.
    private fun clearSession() {
        Timber.d("Clearing OM ad session")
        adSession?.e()
        adSession?.c()
        adSession = null
        mediaEvents = null
        linearAdData = null
        playable = null
    }

    @Suppress("LongParameterList")
    private fun createAdSession(omidJsText: String, verifications: List<LinearAdData.Verification>): AdSession {
        // Video creative with a viewable impression; the native side owns both impression and
        // media events, and verification scripts are not isolated.
        val config = AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.VIDEO,
            ImpressionType.VIEWABLE,
            Owner.NATIVE,
            Owner.NATIVE,
            false,
        )
        // The two trailing nulls leave the content URL and custom reference data unset.
        val context = AdSessionContext.createNativeAdSessionContext(
            Partner.createPartner(
                PARTNER_NAME,
                VERSION_NAME,
            ),
            omidJsText,
            getVerificationScriptResources(verifications),
            null,
            null,
        )
        return AdSession.createAdSession(config, context)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getVerificationScriptResources(verifications: List<LinearAdData.Verification>): List<VerificationScriptResource> {
        // A verification with a malformed URL or rejected parameters maps to null and is filtered
        // out, so the session starts with the rest; three verifications with one bad URL give two
        // resources.
        return verifications
            .map { verification ->
                val verificationScriptURL = try {
                    URL(verification.verificationScriptUrl)
                } catch (e: MalformedURLException) {
                    logAdVerificationError(
                        message = "Malformed verification script URL: ${e.message}",
                        streamPositionMs = 0L,
                        contentPositionMs = 0L,
                    )
                    null
                }
                verificationScriptURL?.let {
                    try {
                        VerificationScriptResource.createVerificationScriptResourceWithParameters(
                            verification.vendorKey,
                            verificationScriptURL,
                            verification.verificationParameters,
                        )
                    } catch (e: IllegalArgumentException) {
                        logAdVerificationError(
                            message = "Invalid verification parameters: ${e.message}",
                            streamPositionMs = 0L,
                            contentPositionMs = 0L,
                        )
                        Timber.e("Invalid verification parameters: ${e.message}")
                        null
                    }
                }
            }
            .filterNotNull()
    }

    // Always logs locally, but reaches telemetry only when telemetry, playable and playbackId are
    // all set; those two are first set by start, so errors before the first AdStarted stay local.
    private fun logAdVerificationError(message: String, streamPositionMs: Long, contentPositionMs: Long) {
        Timber.d(message)
        val telemetry = openMeasurementTelemetry ?: return
        val playable = playable ?: return
        val playbackId = playbackId ?: return
        telemetry.logAdVerificationError(
            message = message,
            playable = playable,
            currentContentPlayheadPositionMs = contentPositionMs,
            currentStreamPlayheadPositionMs = streamPositionMs,
            playbackId = playbackId,
        )
    }

    // Same gating as logAdVerificationError, with both playhead positions reported as zero.
    private fun logSdkInitializationError(message: String) {
        Timber.d(message)
        val telemetry = openMeasurementTelemetry ?: return
        val playable = playable ?: return
        val playbackId = playbackId ?: return
        telemetry.logErrorInitializingOMSDK(
            message = message,
            playable = playable,
            currentContentPlayheadPositionMs = 0L,
            currentStreamPlayheadPositionMs = 0L,
            playbackId = playbackId,
        )
    }

    // Media events that arrive when no session exists are no-ops, because mediaEvents is null
    // then.
    private fun onInputEvent(inputEvent: OpenMeasurementInputEvent) {
        when (inputEvent) {
            is OpenMeasurementInputEvent.Play -> mediaEvents?.l()

            is OpenMeasurementInputEvent.Pause -> mediaEvents?.j()

            is OpenMeasurementInputEvent.Buffering -> mediaEvents?.c()

            is OpenMeasurementInputEvent.Buffered -> mediaEvents?.b()

            is OpenMeasurementInputEvent.Exit -> skip()

            is OpenMeasurementInputEvent.AdStarted -> start(
                adDuration = inputEvent.duration,
                type = inputEvent.type,
                verifications = inputEvent.verifications,
                linearAdData = inputEvent.linearAdData,
                playable = inputEvent.playable,
                playbackId = inputEvent.playbackId,
            )

            is OpenMeasurementInputEvent.AdFirstQuartile -> mediaEvents?.h()

            is OpenMeasurementInputEvent.AdMidPoint -> mediaEvents?.i()

            is OpenMeasurementInputEvent.AdThirdQuartile -> mediaEvents?.o()

            is OpenMeasurementInputEvent.AdEnded -> {
                // Completion must be reported before clearSession, which nulls mediaEvents.
                mediaEvents?.d()
                clearSession()
            }

            is OpenMeasurementInputEvent.AdClick -> mediaEvents?.adUserInteraction(InteractionType.CLICK)

            is OpenMeasurementInputEvent.VolumeChange -> mediaEvents?.volumeChange(mediaPlayerVolume)

            is OpenMeasurementInputEvent.FullScreenChange -> mediaEvents?.playerStateChange(
                if (inputEvent.isFullScreen) PlayerState.FULLSCREEN else PlayerState.NORMAL,
            )

            is OpenMeasurementInputEvent.AdObstructingChange -> {
                adView = inputEvent.adView
                obstructions = inputEvent.obstructions
            }

            is OpenMeasurementInputEvent.UpdateLastActivity -> {
                Timber.e("Omid updateLastActivity")
                Omid.c()
            }
        }
    }

    private fun skip() {
        // Called for Exit and from release; with no session both steps do nothing.
        mediaEvents?.m()
        clearSession()
    }

    private fun start(
        adDuration: Duration,
        type: AdBreakData.AdBreakType,
        verifications: List<LinearAdData.Verification>?,
        linearAdData: LinearAdData?,
        playable: Playable?,
        playbackId: String?,
    ) {
        // On failure nothing is stored and no session is created, so the ad goes unmeasured.
        if (!Omid.b()) {
            Timber.e("Omid not active")
            return
        }
        this.linearAdData = linearAdData
        this.playable = playable
        this.playbackId = playbackId
        Timber.d("Omid is active")
        // Null verifications skip session creation; the block below then reports only if a session
        // exists.
        verifications?.also { startAdSession(it) }
        adSession?.let {
            adLoaded(type.toVendor())
            // Duration is passed in seconds: 15000 ms becomes 15.0f.
            mediaEvents?.start(adDuration.millis / 1000f, mediaPlayerVolume)
            adEvents?.b()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun startAdSession(verifications: List<LinearAdData.Verification>) {
        // Without the loaded JS no session can be built, and nothing is logged.
        val js = script ?: return
        try {
            Timber.d("Starting OM ad aession")
            adSession = createAdSession(js, verifications)
        } catch (e: IllegalArgumentException) {
            logAdVerificationError(
                message = "Failed to start OM ad session: ${e.message}",
                streamPositionMs = 0L,
                contentPositionMs = 0L,
            )
            return
        }
        // adSession was assigned just above without throwing, so the !! below holds.
        adEvents = AdEvents.createAdEvents(adSession)
        mediaEvents = mediaEventProvider(adSession!!)
        adView?.get()?.let { nativeAdView ->
            adSession?.d(nativeAdView)
            obstructions?.forEach { obstructingView ->
                nativeAdView.findViewById<View>(obstructingView.id)?.run {
                    // Only currently visible views are registered; visibility changes later are
                    // not tracked.
                    if (visibility == View.VISIBLE) {
                        adSession?.addFriendlyObstruction(this, obstructingView.purpose.toVendor(), null)
                    }
                }
            } ?: run {
                Timber.d("AdView to be registered is null")
                logAdVerificationError("AdView to be registered is null", 0, 0)
            }
        } ?: run {
            Timber.d("AdView to be registered is null")
            logAdVerificationError("AdView to be registered is null", 0, 0)
        }
        // Called after the ad view and obstructions are registered on the session.
        adSession?.f()
    }

    // SIDECAR is reported as MIDROLL and UNKNOWN as STANDALONE, since the SDK's Position has no
    // matching values.
    private fun AdBreakData.AdBreakType.toVendor(): Position {
        return when (this) {
            AdBreakData.AdBreakType.PREROLL -> Position.PREROLL
            AdBreakData.AdBreakType.MIDROLL -> Position.MIDROLL
            AdBreakData.AdBreakType.SIDECAR -> Position.MIDROLL
            AdBreakData.AdBreakType.POSTROLL -> Position.POSTROLL
            AdBreakData.AdBreakType.UNKNOWN -> Position.STANDALONE
        }
    }

    // Must be called before any input event is processed; each call adds another subscription, so
    // a second call would handle every event twice.
    override fun initialize() {
        inputEvents.observeOn(schedulerProvider.mainThread())
            .subscribe { onInputEvent(it) }
            .addTo(disposables)
    }

    // Disposing first stops event handling and any pending JS fetch; skip then ends a session
    // still running.
    override fun release() {
        disposables.dispose()
        skip()
    }

    // Maps each purpose one to one onto the SDK's matching FriendlyObstructionPurpose.
    private fun ObstructingView.ObstructingViewPurpose.toVendor(): FriendlyObstructionPurpose {
        return when (this) {
            ObstructingView.ObstructingViewPurpose.VIDEO_CONTROLS -> FriendlyObstructionPurpose.VIDEO_CONTROLS
            ObstructingView.ObstructingViewPurpose.CLOSE_AD -> FriendlyObstructionPurpose.CLOSE_AD
            ObstructingView.ObstructingViewPurpose.OTHER -> FriendlyObstructionPurpose.OTHER
        }
    }

    companion object {
        private const val OM_SDK_JS_PRODUCTION_URL = "https://prod.om-sdk.example/omsdk-v1.js"
        private const val OM_SDK_JS_SANDBOX_URL = "https://dev.om-sdk.example/omsdk-v1.js"
        private const val PARTNER_NAME = "ExamplePartner"
        private const val VERSION_NAME = "3.11.1"
    }
}

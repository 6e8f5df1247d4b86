/*
 * Adapts player tracking to the MMSmartStreaming SDK: construction registers the player, app and
 * basic device details, and the class then keeps session state in public mutable fields that
 * callers set before or during a session. startSession sends everything gathered so far once
 * content metadata is present. Later calls such as updateStreamInfo, reportContentState and
 * updateDisplayMode push changes as they happen. Many report methods read fields rather than
 * arguments, so fields like videoSize, streamSource or networkStatus must be set before the
 * matching report call. Errors become a detail string through buildErrorDetails and are sent as a
 * warning or an error.
 */
package unnamed

import android.content.Context
import android.net.NetworkCapabilities
import android.os.Build
import com.veltavo.player.common.models.ABRType
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.models.getContentPlaylistIdOrNull
import com.veltavo.player.common.models.getExtrasOriginalStreamMode
import com.mediamelon.core.qubit.DeviceInfo
import com.mediamelon.core.qubit.Rendition
import com.mediamelon.wrapper.smartstreaming.custom_sdk.MMSmartStreamingMedia3

/**
 * Thin adapter around [MMSmartStreamingMedia3] that translates player tracking calls
 * into MMSmartStreaming SDK calls and holds the mutable session state.
 */
class MediaMelonReporter(
    val playerSessionKey: PlayerId,
    context: Context,
    val contentConfig: ContentConfig,
    val displayProvider: ViewHolder,
    val deviceInfoProvider: HdrFormats,
    val eventSink: EventListener?,
    var isListeningMode: Boolean,
    var isPip: Boolean,
    var isBackgrounded: Boolean,
    val smartStreaming: MMSmartStreamingMedia3,
) {

    init {
        // The application context is handed over instead of the given one, so a short-lived
        // Context such as an Activity is not passed to the SDK.
        smartStreaming.setContext(context.applicationContext)
        // Tier precedence is ad_free, then ad_light, with ad_full as the fallback; adTiers holding
        // both "ad_free" and "ad_light" yields "ad_free". startSession repeats this same choice
        // for custom_3.
        val adType = when {
            "ad_free" in contentConfig.adTiers -> "ad_free"
            "ad_light" in contentConfig.adTiers -> "ad_light"
            else -> "ad_full"
        }
        smartStreaming.registerMMSmartStreaming(
            contentConfig.playerName,
            contentConfig.customerId,
            contentConfig.subscriberId,
            null,
            adType,
            null,
            false,
        )
        smartStreaming.reportPlayerInfo(
            contentConfig.playerBrand,
            contentConfig.playerModel,
            "22.0.1",
        )
        smartStreaming.reportBasePlayerInfo("Media3_ExoPlayer", "1.10.1")
        smartStreaming.reportAppInfo("discovery", contentConfig.appVersion)
        // Device details go out here without capabilities; reportDeviceCapabilities later re-sends
        // the same record with a capability string when the playable carries one.
        reportDeviceInfo(null)
    }

    /**
     * startSession resets this to false at each session start.
     */
    var isSessionReady: Boolean = false
    var isLive: Boolean = false
    var isMuted: Boolean = false
    var networkStatus: NetworkStatus? = null
    var displayMode: DisplayMode? = null
    var cdnOverride: String? = null
    var isAdPlaying: Boolean = false
    /**
     * startSession sets this, and nothing in this class clears it, so a second startSession on the
     * same instance returns at once.
     */
    var isSessionStarted: Boolean = false
    var preload: Boolean = false

    var streamInfo: StreamInfo? = null
    var customData5: String? = null
    var customData6: String? = null
    var customData7: String? = null
    var drmType: String? = null
    /**
     * contentState and playable are kept so that startSession can re-send them once a session
     * exists.
     */
    var contentState: ContentState? = null
    var playable: Playable? = null
    /**
     * True when the last StreamInfo given to updateStreamInfo produced a non-empty stream source.
     */
    var hasStreamInfo: Boolean = false
    var startRange: LeafRange? = null
    var endRange: LeafRange? = null
    var adState: PlayerEvent? = null

    var isLoaded: Boolean = false

    var contentMetadata: ContentMetadata? = null

    var contentId: String? = null
    var contentTitle: String? = null
    /**
     * The stream and rendition fields below are read directly by reportStreamInfo and
     * reportRendition, so they must be updated before those calls.
     */
    var streamSource: String = ""
    var streamFormat: String = ""
    var representationType: String = ""
    var isOffline: Boolean = false
    /**
     * Zero dimensions mean the size is unknown; startSession skips the rendition report until both
     * sides are positive.
     */
    var videoSize: VideoSize = VideoSize(0, 0)
    var bitrate: Int = 0
    var frameRate: Float = 0f
    var videoCodec: String = ""
    var audioCodec: String = ""

    val pendingMetadata = HashMap<String, Any>()

    /**
     * Priority is PIP, then backgrounded, then listening, then fullscreen; for example, isPip and
     * isBackgrounded both true gives PIP. Only an actual change is sent as a DISPLAY_MODE event,
     * so repeated calls with the same flags report nothing.
     */
    fun updateDisplayMode() {
        val mode = when {
            isPip -> DisplayMode.PIP
            isBackgrounded -> DisplayMode.LISTENING_BACKGROUNDED
            isListeningMode -> DisplayMode.LISTENING
            else -> DisplayMode.FULLSCREEN
        }
        if (mode != displayMode) {
            displayMode = mode
            smartStreaming.reportCustomEvent("DISPLAY_MODE", mode.name)
        }
    }

    fun reportRendition() {
        smartStreaming.reportRendition(
            Rendition().apply {
                width = videoSize.width
                height = videoSize.height
                // The labelled this refers to the reporter's own fields, not Rendition's
                // properties of the same name.
                this.bitrate = this@MediaMelonReporter.bitrate
                this.frameRate = this@MediaMelonReporter.frameRate
                aCodec = audioCodec
                vCodec = videoCodec
            },
        )
    }

    fun reportStreamInfo() {
        smartStreaming.reportStreamInfo(streamSource, streamFormat, representationType, isOffline)
    }

    fun reportCustomMetadata(key: String, value: String) {
        smartStreaming.reportCustomMetadata(key, value)
    }

    /**
     * Does nothing when the playable has no extra under that key or the extra is not a
     * DeviceMediaCapabilities. If describing HDR formats throws, the error is logged and device
     * info is not re-sent, so the record from construction stays in place.
     */
    fun reportDeviceCapabilities(playable: Playable) {
        val capabilities = playable.extras?.get("DEVICE_MEDIA_CAPABILITIES_EXTRAS_KEY")
            as? DeviceMediaCapabilities ?: return
        val decodingInfo = try {
            deviceInfoProvider.describeHdrFormats(capabilities)
        } catch (e: Exception) {
            AppLog.logThrowable(
                "MediaMelonTracker",
                "Failed to read device capabilities, keeping MediaMelon default.",
                e,
            )
            return
        }
        reportDeviceInfo(decodingInfo)
    }

    fun reportDeviceInfo(deviceCapabilities: String?) {
        smartStreaming.reportDeviceInfo(
            DeviceInfo().apply {
                deviceBrand = Build.MANUFACTURER
                // This flag defaults to false, so the plain model is sent unless the flag is
                // switched on.
                deviceModel =
                    if (PlayerConfig.getFlag("player_enable_mux_verbose_model_reporting", false, null)) {
                        // Model followed by a bracketed device tag, or by hardware and board names
                        val year = DeviceProfile.deviceYear()
                        // With deviceYear 2021 and model "M", this gives "M [2021]". With no year
                        // and HARDWARE equal to BOARD "x", it gives "M [x]". Otherwise both names
                        // are bracketed.
                        val yearTag = when {
                            year != null -> "[$year]"
                            Build.HARDWARE == Build.BOARD -> "[${Build.HARDWARE}]"
                            else -> "[${Build.HARDWARE}][${Build.BOARD}]"
                        }
                        "${Build.MODEL} $yearTag"
                    } else {
                        Build.MODEL
                    }
                deviceOs = "Android"
                deviceOsVersion = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
                // A null display size reports 0 for both width and height.
                width = displayProvider.displaySize()?.x ?: 0
                height = displayProvider.displaySize()?.y ?: 0
                // A null or empty capability string leaves the DeviceInfo's own default
                // capabilities untouched.
                if (!deviceCapabilities.isNullOrEmpty()) {
                    this.deviceCapabilities = deviceCapabilities
                }
            },
        )
    }

    /**
     * Warnings and errors share the code, the message and the detail string; the detail includes
     * the error message only when the error has a cause.
     */
    fun reportFailure(error: PlayerEventEnded, errorCode: Int, displayMsg: String) =
        if (error.isWarning) {
            smartStreaming.reportWarning(errorCode, displayMsg, buildErrorDetails(error, error.cause() != null))
        } else {
            smartStreaming.reportError(errorCode, displayMsg, buildErrorDetails(error, error.cause() != null))
        }

    /**
     * Runs only when contentMetadata and its initialStreamMode are both non-null; otherwise
     * custom_4 is not sent. For example, with the timeline manager on, custom load control on,
     * DYNAMIC ABR, a HEALTHY network, decoder reinit enabled, both recovery configs on and Compose
     * UI on, the tags are "tlm,custom-lc,abr-d-<variant>,ns-he-<variant>,rcdnfe,rgre,cui".
     */
    fun reportStreamTags() {
        contentMetadata?.initialStreamMode?.let { streamMode ->
            val tags = buildList {
                if (PlayerConfig.isTimelineManagerEnabled()) {
                    add("tlm")
                } else {
                    add("ntlm")
                }
                // Unlike the verbose-model flag, this one defaults to true.
                if (PlayerConfig.getFlag("player_enable_custom_player_load_control", true, null)) {
                    add("custom-lc")
                } else {
                    add("ncustom-lc")
                }

                val adaptive = PlayerConfig.getAbrConfig(streamMode)
                val abrType = when (adaptive.abrType) {
                    ABRType.DYNAMIC -> "abr-d"
                    ABRType.BOUND -> "abr-h"
                }
                add("$abrType-${adaptive.variant}")

                // A null networkStatus falls through to "ns-uk".
                val ns = when (networkStatus) {
                    NetworkStatus.HEALTHY -> "ns-he"
                    NetworkStatus.OK -> "ns-ok"
                    NetworkStatus.CRITICAL -> "ns-cr"
                    NetworkStatus.UNCONNECTED -> "ns-uc"
                    else -> "ns-uk"
                }
                add("$ns-${PlayerConfig.getNetworkConfig().variant}")

                // Only the disabled state adds a tag; an enabled decoder reinit adds nothing.
                if (!PlayerConfig.getDecoderReinitConfig().enabled) add("drbrd")
                add(if (PlayerConfig.getRecoveryCdnFallbackConfig().enabled) "rcdnfe" else "rcdnfd")
                add(if (PlayerConfig.getRecoveryGeneralReloadConfig().enabled) "rgre" else "rgrd")

                if (PlayerConfig.isComposeUiEnabled()) add("cui") else add("ncui")
            }
            reportCustomMetadata("custom_4", tags.joinToString(","))
        }
    }

    /**
     * Stores the state so startSession can re-send it; a null state is sent as an empty string.
     */
    fun reportContentState(state: ContentState?) {
        contentState = state
        smartStreaming.reportCustomMetadata("custom_2", state?.name.orEmpty())
    }

    /**
     * Returns early if a session has already started or contentMetadata is null. In the null case
     * isSessionStarted stays false, so a later call made after the metadata is set can still start
     * the session.
     */
    fun startSession(viewSessionId: String?, isOnboardingUser: Boolean) {
        if (isSessionStarted) return // Prevent multiple session starts
        val metadata = contentMetadata ?: return // Content metadata is required to start a session
        isSessionStarted = true
        isSessionReady = false

        // The metadata is built here without a StreamInfo; updateStreamInfo later sends a version
        // built with one.
        val mmConfig = MetadataMapper.toMediaMelonMetadata(metadata, null)
        smartStreaming.reportPlayerId(playerSessionKey.toString())
        smartStreaming.initializeSession(mmConfig)
        smartStreaming.reportViewSessionId(viewSessionId)
        smartStreaming.reportPreload(preload)
        // custom_9 starts as PRIMARY; updateStreamInfo overwrites it with the actual stream type.
        reportCustomMetadata("custom_9", StreamInfo.Type.PRIMARY.toString())
        smartStreaming.reportSubPropertyId(contentConfig.subPropertyId)

        PlayerConfig.getPredictivePayloadSelectionConfig().version?.let { version ->
            reportCustomMetadata("custom_1", version)
        }

        reportCustomMetadata(
            "custom_3",
            when {
                "ad_free" in contentConfig.adTiers -> "ad_free"
                "ad_light" in contentConfig.adTiers -> "ad_light"
                else -> "ad_full"
            },
        )
        reportCustomMetadata("custom_8", isOnboardingUser.toString())
        reportCustomMetadata("custom_10", playerSessionKey.sessionIndex.toString())

        metadata.getContentPlaylistIdOrNull()?.let { playlistId ->
            reportCustomMetadata("custom_11", value = playlistId)
        }

        // Both null and CONTENT map to "UNKNOWN", and PAGE maps to "AUTO"; every other type has
        // its own label.
        val value = when (metadata.playbackType) {
            null, PlaybackType.CONTENT -> "UNKNOWN"
            PlaybackType.PAGE -> "AUTO"
            PlaybackType.CONTINUOUS -> "CONTINUOUS"
            PlaybackType.CONFIRMED_CONTINUOUS -> "CONFIRMED_CONTINUOUS"
            PlaybackType.AUTOPLAY_ENDCARD -> "AUTOPLAY_END_CARD"
            PlaybackType.CONFIRMED_ENDCARD -> "CONFIRMED_END_CARD"
            PlaybackType.INLINE -> "INLINE"
            PlaybackType.USER -> "USER_INITIATED"
        }
        reportCustomMetadata("custom_13", value)

        // custom_18 is skipped when the configured value is empty. custom_14, just below, prefers
        // a non-empty override over the metadata's playback context and is skipped when neither
        // gives a value.
        contentConfig.customData18.takeIf { it.isNotEmpty() }?.let { value ->
            reportCustomMetadata("custom_18", value)
        }

        (contentConfig.playbackContextOverride.takeIf { it.isNotEmpty() } ?: metadata.playbackContext?.value)
            ?.let { value ->
                reportCustomMetadata("custom_14", value)
            }

        // Re-sends whatever state was stored before the session began, or an empty string if none
        // was stored.
        reportContentState(contentState)
        reportStreamTags()
        playable?.let { reportDeviceCapabilities(it) }

        // updateStreamInfo returns Unit, which is never null, so the run branch executes only when
        // streamInfo is null; it then derives the format and offline flag from the metadata alone.
        streamInfo?.let {
            updateStreamInfo(it)
        } ?: run {
            contentMetadata?.let {
                streamFormat = MetadataMapper.getStreamFormat(it, null, null)
                isOffline = MetadataMapper.isOfflineStream(contentMetadata, null)
                reportStreamInfo()
            }
        }
        (playable?.extras?.get("PRIMARY_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String)?.let {
            smartStreaming.reportExperimentName(it)
        }
        // For a fallback stream, the fallback URL is reported, and the fallback experiment name is
        // sent after the primary one.
        if (streamInfo?.type == StreamInfo.Type.FALLBACK) {
            streamInfo?.let {
                smartStreaming.reportFallbackEvent(it.url, "")
            }
            (playable?.extras?.get("FALLBACK_STREAM_TAG_EXPERIMENT_EXTRAS_KEY") as? String)?.let {
                smartStreaming.reportExperimentName(it)
            }
        }
        drmType?.let { smartStreaming.updateDRMType(it) }
        customData5?.let { reportCustomMetadata("custom_5", it) }
        customData6?.let { reportCustomMetadata("custom_6", it) }
        customData7?.let { reportCustomMetadata("custom_7", it) }
        // Skipped while videoSize is still VideoSize(0, 0) or either side is zero.
        if (videoSize.width > 0 && videoSize.height > 0) reportRendition()

        // Clearing displayMode makes updateDisplayMode treat the current mode as a change, so each
        // new session gets its DISPLAY_MODE event.
        displayMode = null
        updateDisplayMode()
        smartStreaming.reportUserInitiatedPlayback()
    }

    /**
     * Stores the stream, then re-sends stream info, content metadata, custom_9 and custom_15, the
     * URL, the network details and the encoder.
     */
    fun updateStreamInfo(info: StreamInfo) {
        streamInfo = info
        hasStreamInfo = MetadataMapper.getStreamSource(info).isNotEmpty()
        // streamSource is replaced only by a non-empty source, so an empty one keeps the previous
        // value.
        if (hasStreamInfo) {
            streamSource = MetadataMapper.getStreamSource(info)
        }
        isOffline = MetadataMapper.isOfflineStream(contentMetadata, info)
        streamFormat =
            MetadataMapper.getStreamFormat(contentMetadata, info, playable?.getExtrasOriginalStreamMode())
        representationType = info.mediaRepresentationType.name
        reportStreamInfo()

        MetadataMapper.toMediaMelonMetadata(contentMetadata, info)?.let {
            smartStreaming.updateContentMetadata(it)
        }

        reportCustomMetadata("custom_9", info.type.toString())
        info.manifestType?.let { manifestType ->
            reportCustomMetadata("custom_15", manifestType)
        }

        // Report the actual stream URL
        smartStreaming.setStreamURL(info.url)

        // Also update network info with CDN and connectivity details
        val mobileDataConnected = deviceInfoProvider.networkMonitor.let { networkMonitor: NetworkMonitor ->
            networkMonitor.activeNetworkCapabilities().any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } &&
                !networkMonitor.isWifiConnected()
        }
        AppLog.log("Mobile data is connected: $mobileDataConnected")

        // Cellular is chosen only when some active network has cellular transport and Wi-Fi is not
        // connected. Otherwise a Wi-Fi connection gives "wifi" and anything else gives "other".
        val connectionType = when {
            mobileDataConnected -> "cellular"
            else -> {
                val wifiConnected = deviceInfoProvider.networkMonitor.isWifiConnected()
                AppLog.log("WiFi is connected: $wifiConnected")
                if (wifiConnected) "wifi" else "other"
            }
        }
        // A set cdnOverride replaces the CDN reported by the stream.
        val cdn = cdnOverride ?: info.cdn
        smartStreaming.reportNetworkInfo(
            cdn,
            "",
            "",
            connectionType,
            "",
        )

        // Takes the encoder of the first period typed "main", trimmed and lowercased, so " Enc "
        // becomes "enc"; a blank or missing encoder reports nothing.
        info.periods
            ?.firstOrNull { it.type == "main" }
            ?.encoder
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { encoderValue ->
                encoderValue.trim()
                    .lowercase()
                    .takeIf { it.isNotEmpty() }
                    ?.let { smartStreaming.reportEncodingService(it) }
            }
    }

    companion object {
        /**
         * The result is an optional "msg:<message> " prefix, then "httpBody:<body>" when the HTTP
         * response body is non-empty, or else "trace:<stack trace>". For example, message
         * "timeout" with body "503" gives "msg:timeout httpBody:503".
         */
        fun buildErrorDetails(error: PlayerEventEnded, includeMessage: Boolean): String {
            val sb = StringBuilder()
            if (includeMessage) {
                sb.append("msg:")
                sb.append(error.message())
                sb.append(" ")
            }
            if (error.httpErrorContext()?.responseBody?.isNotEmpty() == true) {
                sb.append("httpBody:")
                sb.append(error.httpErrorContext()?.responseBody)
            } else {
                sb.append("trace:")
                sb.append(
                    error.stackTraceText(),
                )
            }
            return sb.toString()
        }
    }
}

/*
 * Reports what the device can show. getCapabilities pairs the screen's pixel size with the player
 * view's size, using 0 for the view when there is none. getDeviceMediaCapabilities builds two
 * lists of HDR format names. One comes from walking the types and HEVC profiles of every decoder,
 * skipping encoders. The other comes from the default display's HDR capabilities. Both lists use
 * the same four names.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCodecList
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.playbackinfo.capabilities.DisplayProperties

/**
 * The device's capabilities as a player reads them: the screen's and the player view's sizes, and
 * the HDR formats its decoders and its display handle.
 */
class DeviceCapabilitiesProvider(private val context: Context, private val playerView: () -> View?) : CapabilitiesProvider {
    override fun getCapabilities(): Capabilities {
        val metrics = context.resources.displayMetrics
        val view = playerView()
        return Capabilities(DisplayProperties(metrics.widthPixels, metrics.heightPixels, view?.width ?: 0, view?.height ?: 0))
    }

    override fun getDeviceMediaCapabilities(networkType: PlayerSdk.NetworkType?): DeviceMediaCapabilities {
        // The set drops the repeats that several decoders supporting one format would add, and
        // keeps the order in which formats were first seen.
        val decoderFormats = LinkedHashSet<String>()
        for (info in MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos) {
            if (info.isEncoder) continue
            for (type in info.supportedTypes) {
                // Dolby Vision is taken from the MIME type alone; its profiles are not read.
                if (type.equals("video/dolby-vision", ignoreCase = true)) decoderFormats += "DolbyVision"
                if (!type.equals("video/hevc", ignoreCase = true)) continue
                // A Main10 profile adds HLG, and the HDR10 profiles add their own names. A HEVC
                // decoder that lists only other profiles adds nothing.
                for (level in info.getCapabilitiesForType(type).profileLevels) {
                    when (level.profile) {
                        CodecProfileLevel.HEVCProfileMain10 -> decoderFormats += "HLG"
                        CodecProfileLevel.HEVCProfileMain10HDR10 -> decoderFormats += "HDR10"
                        CodecProfileLevel.HEVCProfileMain10HDR10Plus -> decoderFormats += "HDR10+"
                    }
                }
            }
        }
        @Suppress("DEPRECATION")
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val displayFormats = ArrayList<String>()
        // A display with no HDR capabilities yields an empty list. This is a list rather than a
        // set, so a repeated type would repeat its name.
        for (type in display.hdrCapabilities?.supportedHdrTypes ?: IntArray(0)) {
            when (type) {
                Display.HdrCapabilities.HDR_TYPE_HDR10 -> displayFormats += "HDR10"
                Display.HdrCapabilities.HDR_TYPE_HLG -> displayFormats += "HLG"
                Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS -> displayFormats += "HDR10+"
                Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> displayFormats += "DolbyVision"
            }
        }
        return DeviceMediaCapabilities(
            DeviceMediaCapabilities.Codecs(DeviceMediaCapabilities.VideoCodecs(decoderFormats.toList())),
            DeviceMediaCapabilities.DevicePlatform(DeviceMediaCapabilities.VideoSink(DeviceMediaCapabilities.VideoSinkCapabilities(displayFormats))),
        )
    }
}

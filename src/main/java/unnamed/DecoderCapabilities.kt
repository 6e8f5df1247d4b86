package unnamed

import android.media.MediaCodecList

/** The device's audio and video decoders, with how many instances of each can run at once. */
object DecoderCapabilities {
    val audioDecoders: List<Decoder> get() = decoders("audio/")
    val videoDecoders: List<Decoder> get() = decoders("video/")

    private fun decoders(prefix: String): List<Decoder> =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { !it.isEncoder }
            .flatMap { info ->
                info.supportedTypes.filter { it.startsWith(prefix) }.map { type ->
                    Decoder(info.name, type, runCatching { info.getCapabilitiesForType(type).maxSupportedInstances }.getOrNull())
                }
            }

    data class Decoder(val name: String, val mimeType: String, val maxInstances: Int?)
}

/*
 * Serializable toggle with a decoder list, disabled and empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class Av1FirstSkippedFrameRenderConfig(
    val enabled: Boolean = false,
    val decoderList: List<DecodersWrapper> = emptyList(),
)

package unnamed

import com.veltavo.player.common.models.MediaRepresentationType

/** Gives the program-date-time resolver for a kind of stream. */
class PdtResolverFactory {
    fun create(type: MediaRepresentationType): PdtResolver? = when (type) {
        MediaRepresentationType.DASH -> ManifestSourceDash(27)
        MediaRepresentationType.HLS -> ManifestSourceHls()
        else -> null
    }
}

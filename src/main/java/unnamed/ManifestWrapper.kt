/*
 * Holds an engine manifest and classifies it once, by its runtime class, as HLS, DASH or
 * unsupported.
 */
package unnamed

import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest

/** The engine's current manifest with its kind. */
class ManifestWrapper(val manifest: Any) {
    val type: Any = when (manifest) {
        is HlsManifest -> PlayerMode.HLS_MANIFEST
        is DashManifest -> PlayerMode.DASH_MANIFEST
        else -> PlayerMode.UNSUPPORTED_MANIFEST
    }

    /**
     * Returns null for DASH and unsupported manifests, so callers must check.
     */
    fun asHls(): ValueWrapper? = (manifest as? HlsManifest)?.let { ValueWrapper(HlsManifestHolder(it, 23), 18) }
}

package unnamed

import androidx.media3.exoplayer.dash.manifest.DashManifest

/** A DASH manifest taken from the engine. */
class DashManifestHolder(val manifest: DashManifest)

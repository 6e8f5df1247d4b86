package unnamed

/** An HLS manifest taken from the engine. */
class HlsManifestHolder(val manifest: Any, @Suppress("UNUSED_PARAMETER") tag: Int)

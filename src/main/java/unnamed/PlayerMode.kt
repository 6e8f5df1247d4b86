package unnamed

/** The kind of manifest the engine has loaded. */
enum class PlayerMode { HLS_MANIFEST, DASH_MANIFEST, UNSUPPORTED_MANIFEST }

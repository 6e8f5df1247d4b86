package unnamed

/** Which orientations the player's screen allows. */
enum class OrientationMode { FULLSCREEN_LANDSCAPE_AND_LANDSCAPE_AND_PORTRAIT, LANDSCAPE_ONLY, PORTRAIT_ONLY }

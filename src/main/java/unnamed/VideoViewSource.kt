package unnamed

/** Asks the engine for a video surface view. */
class VideoViewSource

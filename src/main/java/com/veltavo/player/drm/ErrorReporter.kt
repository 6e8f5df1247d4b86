package com.veltavo.player.drm

/** Where the player's DRM layer reports failures it does not let through. */
fun interface ErrorReporter {
    fun report(error: Throwable)
}

object ErrorReporters {
    /** The reporter to post to; a failing report is dropped rather than thrown back at the DRM layer. */
    @JvmStatic
    fun wrap(reporter: ErrorReporter): ErrorReporter = ErrorReporter { error -> runCatching { reporter.report(error) } }
}

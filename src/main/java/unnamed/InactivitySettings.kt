package unnamed

/** How long the user may leave the app untouched before the inactivity timeout fires. */
class InactivitySettings(val timeoutMs: Long = 4 * 60 * 60 * 1000L)

package unnamed

/** How the player treats going to the background and coming back. */
data class LifecycleEventParam(
    val shouldReleaseWhenBackgrounded: Boolean,
    val shouldReloadWhenForegrounded: Boolean,
)

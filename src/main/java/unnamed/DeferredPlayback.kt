package unnamed

/** While enabled, loads and seeks are kept for later instead of reaching the engine. */
object DeferredPlayback {
    @Volatile
    var isEnabled: Boolean = false
}

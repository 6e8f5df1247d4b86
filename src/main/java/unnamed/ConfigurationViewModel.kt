package unnamed

/** The app-wide configuration state, started once by MainApplication's startup. */
interface ConfigurationViewModel {
    /** startupTimeMs: when MainApplication's startup began, in System.currentTimeMillis terms. */
    fun init(startupTimeMs: Long)
}

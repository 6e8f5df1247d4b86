package unnamed

import timber.log.Timber

/** Logs the app's events and failures through Timber under one tag. */
class EventLogger(private val tag: String) {
    fun log(message: String) {
        Timber.tag(tag).i(message)
    }

    fun error(message: String, error: Throwable) {
        Timber.tag(tag).e(error, message)
    }
}

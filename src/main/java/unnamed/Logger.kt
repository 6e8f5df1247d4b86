package unnamed

import timber.log.Timber

/** Logs through Timber under one tag. */
class Logger(private val tag: String) {
    fun debug(message: String) {
        Timber.tag(tag).d(message)
    }

    fun error(message: String) {
        Timber.tag(tag).e(message)
    }
}

/*
 * Writes to logcat through android.util.Log. Calls without a tag use the fixed engine tag, tagged
 * calls use the caller's, and debug(message) goes through log at debug level.
 */
package unnamed

import android.util.Log

/** The player engine's log, written to logcat. */
object LogSink {
    private const val TAG = "ExoPlayerWrapper"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun debug(message: String) {
        log(message)
    }

    /**
     * A null throwable logs the message alone.
     */
    fun error(tag: String, throwable: Throwable?, message: String) {
        Log.e(tag, message, throwable)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

package unnamed

import android.util.Log

/** The player SDK's log, written to logcat under the player tag unless a tag is given. */
object PlayerLogger {
    private const val TAG = "Player"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun d(tag: String, message: String) = debug(tag, message)

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/** The preload manager's name for the player log. */
typealias PlayerLog = PlayerLogger

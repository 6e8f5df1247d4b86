package unnamed

import android.util.Log
import timber.log.Timber

/**
 * The log forest's crash-reporting tree: info and louder lines go into the crash reporter's breadcrumb log, and
 * the exception of a warning or error is recorded as a non-fatal report. Verbose and debug lines are left out.
 */
class CrashlyticsLogTree(
    private val logger: (String) -> Unit,
    private val recorder: (Throwable) -> Unit,
) : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.WARN) {
            recorder(t)
        }
    }
}

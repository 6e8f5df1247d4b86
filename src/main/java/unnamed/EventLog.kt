package unnamed

import android.util.Log

/** The download manager's log of what it did not do. */
object EventLog {
    fun log(message: String) {
        Log.i("DownloadEvents", message)
    }
}

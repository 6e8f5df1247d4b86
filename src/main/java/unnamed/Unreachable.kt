package unnamed

import android.util.Log

/** Reports a state the code does not expect, without stopping. */
object Unreachable {
    fun log(message: String = "Unexpected state") {
        Log.e("Player", message)
    }
}

package unnamed

import android.util.Log

/** Reports a state the code does not expect, without stopping. */
object Unreachable {
    fun log(message: String = "Unexpected state") {
        Log.e("Player", message)
    }

    /** A value that may not be null was: fails with a [NullPointerException] saying which. */
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}

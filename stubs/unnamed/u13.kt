// Stand-in for the attribution SDK's debug logger (not served): M logs a verbose SDK message.
package unnamed

import android.util.Log

object u13 {
    fun M(message: String) {
        Log.v("BranchSDK", message)
    }
}

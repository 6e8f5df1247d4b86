package unnamed

import android.content.Intent
import org.json.JSONObject

/**
 * Holds the attribution SDK's side of deep links: the intent the latest session was started from, and the
 * listener its session init reports to, which keeps the referring parameters.
 */
class BranchManager(val logger: Logger) {
    var intent: Intent? = null

    var referringParams: JSONObject? = null

    val handle: gb2 = object : gb2 {
        override fun onInitFinished(referringParams: JSONObject?, error: String?) {
            if (error != null) {
                logger.error("BranchManager init failed: " + error)
                return
            }
            this@BranchManager.referringParams = referringParams
        }
    }
}

// Stand-in for the attribution SDK's session builder (not served): r(activity) starts one; c is the init listener,
// d the link data, b whether it re-initialises the session, and e() runs the init. With no attribution service
// here, the session's referring parameters are the link data it was given.
package unnamed

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

class v23(val activity: Activity) {
    var b: Boolean = false
    var c: gb2? = null
    var d: Uri? = null

    fun e() {
        u13.M("Beginning session initialization, reInit " + b)
        val params = JSONObject()
        params.put("+clicked_branch_link", d != null)
        d?.let { params.put("~referring_link", it.toString()) }
        c?.onInitFinished(params, null)
    }

    companion object {
        fun r(activity: Activity): v23 = v23(activity)
    }
}

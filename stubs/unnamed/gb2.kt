// Stand-in for the attribution SDK's session-init listener (not served): told the referring parameters of a
// session, or the error that ended its init.
package unnamed

import org.json.JSONObject

interface gb2 {
    fun onInitFinished(referringParams: JSONObject?, error: String?)
}

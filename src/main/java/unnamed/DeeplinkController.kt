package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/** A deep link the app was opened with, and whether it came with the app's launch. */
data class DeepLink(val uri: Uri, val coldStart: Boolean)

/** Takes the deep links the main screen receives and hands the app's navigation the latest one. */
class DeeplinkController(val branchManager: BranchManager) {
    val pending = MutableStateFlow<DeepLink?>(null)

    /** An intent whose link was already handled (it carries this_deeplink_was_handled) is not taken again. */
    fun handleIntent(intent: Intent, activity: Activity, coldStart: Boolean) {
        val data = intent.data ?: return
        if (intent.getBooleanExtra("this_deeplink_was_handled", false)) {
            return
        }
        pending.value = DeepLink(data, coldStart)
    }
}

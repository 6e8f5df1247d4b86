package unnamed

import androidx.activity.OnBackPressedCallback
import com.ralranex.fuse.appcore.FuseActivity

/** The main screen's back callback (kind 2): hands back presses to the activity; enableBackHandling arms or disarms it. */
class ActivityBackCallback(val activity: FuseActivity, val kind: Byte, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.handleBackPress()
    }

    fun enableBackHandling(enabled: Boolean) {
        isEnabled = enabled
    }
}

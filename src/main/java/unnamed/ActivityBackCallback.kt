package unnamed

import androidx.activity.OnBackPressedCallback
import com.ralranex.fuse.appcore.FuseActivity

/** The main screen's back callback (kind 2): hands back presses to the activity; i arms or disarms it. */
class ActivityBackCallback(val activity: FuseActivity, val kind: Byte, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.handleBackPress()
    }

    fun i(enabled: Boolean) {
        isEnabled = enabled
    }
}

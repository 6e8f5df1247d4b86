package unnamed

import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows whether accessibility services are on, while the activity is resumed. */
class AccessibilityViewController : AccessibilityManager.AccessibilityStateChangeListener {
    val serviceRef = InputServiceRef()

    val enabled = MutableStateFlow(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }
}

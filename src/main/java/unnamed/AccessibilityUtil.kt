package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** What the device's accessibility settings say. */
object AccessibilityUtil {
    /** True while an accessibility service (a screen reader, say) is on. */
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}

// Stand-in for the feedback SDK's entry point (not served): it keeps the registered activity-info callback, which
// the SDK would ask for the activity to show its UI over.
package apptentive.com.android.feedback

import java.lang.ref.WeakReference

object Apptentive {
    private var activityInfoCallback: WeakReference<ApptentiveActivityInfo>? = null

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(callback: ApptentiveActivityInfo) {
        activityInfoCallback = WeakReference(callback)
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfoCallback = null
    }
}

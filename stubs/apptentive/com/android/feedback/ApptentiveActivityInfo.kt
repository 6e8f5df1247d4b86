// Stand-in for the feedback SDK's activity-info callback (not served): the activity the SDK shows its UI over.
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity
}

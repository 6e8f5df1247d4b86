package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity a controller shows its UI over (web pages, permission primers, in-app messages), bound at the
 * activity's startup and released when it is destroyed.
 */
class ActivityBinding(val name: String) {
    var activity: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun detach(activity: Activity) {
        if (this.activity?.get() === activity) {
            this.activity = null
        }
    }
}

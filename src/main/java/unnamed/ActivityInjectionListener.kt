package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.ralranex.fuse.appcore.FuseActivity
import com.ralranex.fuse.appcore.FuseActivity_GeneratedInjector

/**
 * The generated activity's injection hook (kind 2, FuseActivity): once the activity has a context, its fields are
 * injected from its activity component.
 */
class ActivityInjectionListener(val activity: FuseActivity, val kind: Byte) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        (activity.b() as FuseActivity_GeneratedInjector).injectFuseActivity(activity)
    }
}

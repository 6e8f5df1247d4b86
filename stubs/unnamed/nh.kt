// Bridge: nh is Hilt's activity component manager together with the generated activity's saved-state-handle
// holder: b builds (once) the activity component, c hands the holder the activity's creation extras after
// super.onCreate, and e (its c set to null on destroy) clears it.
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class nh(val activity: ComponentActivity) {
    val manager = ActivityComponentManager(activity)

    var e: Holder? = null

    fun b(): Any = manager.generatedComponent()

    fun c() {
        if (activity.application is GeneratedComponentManager<*>) {
            val holder = Holder(manager.savedStateHandleHolder)
            e = holder
            if (holder.holder.isInvalid) {
                holder.c = activity.defaultViewModelCreationExtras
            }
        }
    }

    class Holder(val holder: SavedStateHandleHolder) {
        var c: CreationExtras? = null
            set(value) {
                field = value
                if (value == null) holder.clear() else holder.setExtras(value)
            }
    }
}

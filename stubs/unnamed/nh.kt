package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.internal.GeneratedComponentManager

// Stands in for Hilt's ActivityComponentManager (dagger.hilt.android.internal.managers) as the activities here use
// it, its members under short names: b() is generatedComponent(), the activity's component, which comes from the
// application's (a GeneratedComponentManager); c() readies the saved-state handle holder e with the activity's
// view-model creation extras, and the activity clears them (e.c) when it is destroyed.
class nh(private val activity: ComponentActivity) : v4a {
    @JvmField
    var e: SavedStateHandleHolder? = null

    @Volatile
    private var component: Any? = null
    private val lock = Any()

    override fun b(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val application = activity.application
            check(application is GeneratedComponentManager<*>) {
                "An injected activity needs an application that holds a component; found ${application.javaClass.name}"
            }
            return application.generatedComponent()!!.also { component = it }
        }
    }

    fun c() {
        val holder = e ?: SavedStateHandleHolder().also { e = it }
        if (holder.c == null) {
            holder.c = activity.defaultViewModelCreationExtras
        }
    }
}

// Stands in for Hilt's SavedStateHandleHolder: c holds the creation extras until the activity clears them.
class SavedStateHandleHolder {
    @JvmField
    var c: CreationExtras? = null
}

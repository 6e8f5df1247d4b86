package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The inject step of the app's injected activities, run when the activity's context becomes available (kind 1:
 * the cast expanded controller): it builds the activity's component from the application's when the
 * application holds one.
 */
class ContextAvailableCallback(private val owner: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> {
                val activity = owner as beam.cast.ui.CastExpandedControllerComposeActivity
                if (activity.application is GeneratedComponentManager<*>) {
                    activity.b()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

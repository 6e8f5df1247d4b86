package unnamed

import android.content.Context
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Supplies MainApplication's component to its component manager, which calls get once, on the first
 * generatedComponent call.
 */
class AppComponentSupplier(private val application: Context, kind: Byte) : ComponentSupplier {
    override fun get(): Any = AppComponentImpl(application)
}

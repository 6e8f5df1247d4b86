/*
 * A coroutine scope bound to a view and its environment that forwards every scope member to the
 * wrapped scope. collectLatestFrom runs a collector over a view state flow, and the collector and
 * its handler share the pending reference. Its Nothing return type means it never returns
 * normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * A [CoroutineScope2] tied to a view.
 */
class ViewScope(view: View, environment: ViewEnvironment, coroutineScope: CoroutineScope2) :
    CoroutineScope2 by coroutineScope {
    val view: View
    val context: ViewEnvironment
    val coroutineScope: CoroutineScope2
    /**
     * Starts empty and is handed to the collector in collectLatestFrom.
     */
    val pending: AtomicReference<Any?>

    init {
        pending = AtomicReference(null as Any?)
        this.view = view
        context = environment
        this.coroutineScope = coroutineScope
    }

    suspend fun collectLatestFrom(flow: ViewStateFlow): Nothing {
        CoroutineRunner.run(
            LatestCollector(
                FlowBinding(flow, this, 10),
                pending,
                PendingHandler(7, null, this),
                null,
                12
            )
        )
    }
}

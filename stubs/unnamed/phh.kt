// Bridge: phh.h is lifecycle-runtime-compose's Flow.collectAsStateWithLifecycle(initial).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

object phh {
    @Composable
    fun <T> h(flow: Flow<T>, initial: T): State<T> = flow.collectAsStateWithLifecycle(initial)
}

// Bridge: ffc.s is Jetpack Compose's Flow.collectAsState(initial).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

object ffc {
    @Composable
    fun <T> s(flow: Flow<T>, initial: T): State<T> = flow.collectAsState(initial)
}

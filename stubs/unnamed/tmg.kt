// Bridge: tmg stands for Jetpack Compose's MutableState where the code passes it on without a value type.
package unnamed

import androidx.compose.runtime.MutableState

typealias tmg = MutableState<Any?>

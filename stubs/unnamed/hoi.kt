// Bridge: hoi stands for Jetpack Compose's MutableState, holding any value.
package unnamed

import androidx.compose.runtime.MutableState

typealias hoi = MutableState<Any?>

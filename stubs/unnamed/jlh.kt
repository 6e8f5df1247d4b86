// Bridge: jlh.z is Jetpack Compose's mutableStateOf.
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

object jlh {
    fun z(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

// Bridge: jlh.z is Jetpack Compose's mutableStateOf.
package unnamed

import androidx.compose.runtime.mutableStateOf

object jlh {
    fun z(value: Any?): hoi = mutableStateOf(value)
}

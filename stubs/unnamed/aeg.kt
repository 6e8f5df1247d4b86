// Bridge: aeg.a is Jetpack Compose's empty Modifier (the Modifier companion).
package unnamed

import androidx.compose.ui.Modifier

object aeg {
    @JvmField
    val a: Modifier = Modifier
}

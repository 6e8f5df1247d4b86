// Bridge: EmptyModifier stands for Jetpack Compose's empty Modifier (the Modifier companion).
package unnamed

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = androidx.compose.ui.Modifier
}

// Bridge: FocusModifiers stands for Jetpack Compose's Modifier.focusProperties.
package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.Modifier

object FocusModifiers {
    fun focusProperties(modifier: Modifier, block: (FocusProperties) -> Unit): Modifier = modifier.focusProperties { block(this) }
}

// Bridge: SizeModifiers stands for Jetpack Compose's size modifiers.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

object SizeModifiers {
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

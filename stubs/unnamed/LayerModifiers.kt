// Bridge: LayerModifiers stands for Jetpack Compose's Modifier.zIndex.
package unnamed

import androidx.compose.ui.zIndex
import androidx.compose.ui.Modifier

object LayerModifiers {
    fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}

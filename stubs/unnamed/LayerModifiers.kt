// Bridge: LayerModifiers stands for Jetpack Compose's Modifier.zIndex.
package unnamed

import androidx.compose.ui.zIndex

object LayerModifiers {
    fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}

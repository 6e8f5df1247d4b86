// Bridge: FocusSettings stands for Jetpack Compose's FocusProperties; setCanFocus is its canFocus setter.
package unnamed

import androidx.compose.ui.focus.FocusProperties

typealias FocusSettings = FocusProperties

fun FocusProperties.setCanFocus(canFocus: Boolean) {
    this.canFocus = canFocus
}

// Bridge: setCanFocus is Jetpack Compose's FocusProperties.canFocus setter.
package unnamed

import androidx.compose.ui.focus.FocusProperties

fun FocusProperties.setCanFocus(canFocus: Boolean) {
    this.canFocus = canFocus
}

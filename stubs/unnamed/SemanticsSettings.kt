// Bridge: SemanticsSettings stands for Jetpack Compose's semantics properties; hideFromAccessibility is the
// property Compose 1.7 calls invisibleToUser.
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object SemanticsSettings {
    @OptIn(ExperimentalComposeUiApi::class)
    fun hideFromAccessibility(receiver: SemanticsPropertyReceiver) = receiver.invisibleToUser()
}

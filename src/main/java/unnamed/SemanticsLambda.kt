/*
 * A Compose semantics block that hides a node from accessibility services.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/** Semantics (kind 0): hidden from accessibility services. */
class SemanticsLambda(val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * invisibleToUser is an experimental API, so this opt-in is needed to call it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The kind value is never read, so every instance hides the node.
        receiver.invisibleToUser()
    }
}

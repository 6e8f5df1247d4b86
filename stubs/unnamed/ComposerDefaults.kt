// Bridge: ComposerDefaults stands for the Composer companion; empty is Composer.Empty, the slot marker of a value
// not remembered yet.
package unnamed

import androidx.compose.runtime.Composer

object ComposerDefaults {
    val empty: Any get() = Composer.Empty
}

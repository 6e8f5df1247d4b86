// Bridge: KeyboardCallbacks stands for Jetpack Compose's KeyboardActions as built with defaults: the four actions
// given, then the mask of those left out.
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

fun KeyboardCallbacks(
    onDone: ((KeyboardActionScope) -> Unit)?,
    onGo: ((KeyboardActionScope) -> Unit)?,
    onNext: ((KeyboardActionScope) -> Unit)?,
    onPrevious: ((KeyboardActionScope) -> Unit)?,
    defaults: Int,
): KeyboardActions = KeyboardActions(
    onDone = onDone.takeIf { defaults and 1 == 0 },
    onGo = onGo.takeIf { defaults and 2 == 0 },
    onNext = onNext.takeIf { defaults and 4 == 0 },
    onPrevious = onPrevious.takeIf { defaults and 8 == 0 },
)

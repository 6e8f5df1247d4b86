// Bridge: setting Jetpack Compose's ScopeUpdateScope.updateBlock is updateScope(block).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block can only be set")
    set(value) = updateScope(value)

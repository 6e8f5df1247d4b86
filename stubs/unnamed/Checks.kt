// Stands in for media3's Assertions (checkArgument / checkState).
package unnamed

import androidx.media3.common.util.Assertions

object Checks {
    fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)

    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}

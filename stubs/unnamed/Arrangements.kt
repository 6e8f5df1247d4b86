// Bridge: Arrangements stands for Jetpack Compose's Arrangement object.
package unnamed

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val top: Arrangement.Vertical get() = Arrangement.Top
}

// Bridge: Alignments stands for Jetpack Compose's Alignment companion.
package unnamed

import androidx.compose.ui.Alignment

object Alignments {
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
}

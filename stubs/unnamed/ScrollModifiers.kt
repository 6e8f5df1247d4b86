// Bridge: ScrollModifiers stands for Jetpack Compose's Modifier.verticalScroll and rememberScrollState.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** [defaultFling] marks the fling behaviour left at its default. */
    fun verticalScroll(modifier: Modifier?, state: ScrollState, enabled: Boolean, defaultFling: Boolean): Modifier =
        (modifier ?: androidx.compose.ui.Modifier).verticalScroll(state, enabled)

    /** A scroll state kept in the composer's slot at this position, starting at the top. */
    fun rememberScrollState(composer: Composer): ScrollState {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) return remembered as ScrollState
        return ScrollState(0).also { composer.updateRememberedValue(it) }
    }
}

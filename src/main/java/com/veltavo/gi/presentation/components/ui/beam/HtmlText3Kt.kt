/*
 * Lets callers that carry their own Composer draw HtmlText3. The stored lambda is cast to
 * ComposableLambda and invoked with that composer and changed set to 0, and a null modifier
 * becomes the empty Modifier.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState

/** HtmlText3 as called by code that passes the composer itself. */
object HtmlText3Kt {
    private val html: @Composable (Modifier, HtmlTextLabelState) -> Unit = { m, s -> HtmlText3(m, s) }

    fun HtmlText3_5S0dG_Q(
        modifier: Modifier?, state: HtmlTextLabelState, p2: Any?, p3: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = (html as ComposableLambda).invoke(modifier ?: Modifier, state, composer, 0)
}

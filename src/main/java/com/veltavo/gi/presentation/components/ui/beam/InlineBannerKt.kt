/*
 * Adapts InlineBanner for callers that pass a Composer directly. The stored lambda, cast to
 * ComposableLambda, is invoked with that composer and changed set to 0, and a null modifier is
 * replaced by the empty Modifier.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.InlineBannerState

/** InlineBanner as called by code that passes the composer itself. */
object InlineBannerKt {
    private val banner: @Composable (Modifier, InlineBannerState) -> Unit =
        { m, s -> com.veltavo.gi.presentation.components.ui.beam.InlineBanner(m, s) }

    fun InlineBanner(
        modifier: Modifier?, state: InlineBannerState, p2: Any?, p3: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = (banner as ComposableLambda).invoke(modifier ?: Modifier, state, composer, 0)
}

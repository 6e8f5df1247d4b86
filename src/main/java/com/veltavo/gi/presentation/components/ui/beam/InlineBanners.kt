/*
 * Picks one tint from the banner type and uses it twice. At 16% alpha it becomes the rounded
 * background, and at full strength it colours the optional title. The message always keeps the
 * primary on-base text colour, so it stays readable on every tint.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.theme.GiTheme

/** A message inside a form, tinted by its type; error banners are announced when they appear. */
@Composable
fun InlineBanner(modifier: Modifier = Modifier, state: InlineBannerState) {
    val colors = GiTheme.color
    // The when must cover every Type, so adding a type needs a branch here. Warning and Info share
    // the accent colour and look the same.
    val tint = when (state.type) {
        InlineBannerState.Type.Error -> colors.foregroundError
        InlineBannerState.Type.Warning, InlineBannerState.Type.Info -> colors.accent
        InlineBannerState.Type.Success -> colors.foregroundOnbaseText02
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(tint.copy(alpha = 0.16f), RoundedCornerShape(8.dp))
            .padding(GiTheme.spacing.universal12)
            .semantics { if (state.type == InlineBannerState.Type.Error) liveRegion = LiveRegionMode.Assertive },
    ) {
        // The title is drawn only when it is non-null, in the tint colour. The message below it is
        // always drawn.
        state.title?.let { HeadingXsLabel(state = it, color = tint) }
        BodyMdLabel(state = state.message, color = colors.foregroundOnbaseText01)
    }
}

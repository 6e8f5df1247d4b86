/*
 * Covers its area with 50% black and shows a centred accent spinner, blocking touches to whatever
 * lies beneath it.
 */
package com.veltavo.gi.presentation.components.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * Dims what is below and takes its touches while work is in progress.
 */
@Composable
fun CircularProgressIndicatorOverlay(modifier: Modifier = Modifier) {
    // The empty clickable consumes taps so controls underneath cannot be pressed. indication =
    // null with a remembered interaction source keeps the overlay from showing a ripple. It blocks
    // only what lies inside its parent's bounds, and only elements drawn before it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .testTag("gisdk_progress_overlay"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = GiTheme.color.accent)
    }
}

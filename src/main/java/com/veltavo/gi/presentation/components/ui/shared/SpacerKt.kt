package com.veltavo.gi.presentation.components.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp

/** VSpacer as called by code that passes the composer itself, with the height as its dp value. */
object SpacerKt {
    private val spacer: @Composable (Dp) -> Unit = { VSpacer(it) }

    fun VSpacer_8Feqmps(height: Float, composer: Composer, changed: Int) =
        (spacer as ComposableLambda).invoke(Dp(height), composer, 0)
}

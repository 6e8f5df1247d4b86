/*
 * Lets callers that pass a Composer and flag integers reach LoudButton, GhostButton and
 * TextLinkButton. Each function ignores its p parameters, replaces a null modifier with Modifier
 * and invokes a stored composable lambda with changed set to 0.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.UrlButtonState

/**
 * The buttons as called by code that passes the composer itself; the parameters after the state are
 * left at their defaults.
 */
object ButtonsKt {
    /**
     * Kept as lambdas so that the functions below can invoke them with an explicit Composer.
     */
    private val loud: @Composable (Modifier, ButtonState) -> Unit = { m, s -> com.veltavo.gi.presentation.components.ui.beam.LoudButton(m, s) }
    private val ghost: @Composable (Modifier, ButtonState) -> Unit = { m, s -> com.veltavo.gi.presentation.components.ui.beam.GhostButton(m, s) }
    /**
     * The caller's trailing content reaches TextLinkButton only when bit 0x10 of defaults is
     * clear: defaults 0 passes the lambda, and defaults 0x10 passes null.
     */
    private val link: @Composable (UrlButtonState, Modifier, (@Composable () -> Unit)?) -> Unit = { s, m, t -> com.veltavo.gi.presentation.components.ui.beam.TextLinkButton(s, m, t) }

    /**
     * The caller's changed and defaults flags are not passed on.
     */
    fun LoudButton(
        modifier: Modifier?, state: ButtonState, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = (loud as ComposableLambda).invoke(modifier ?: Modifier, state, composer, 0)

    fun GhostButton(
        modifier: Modifier?, state: ButtonState, p2: Any?, p3: Any?, p4: Any?, p5: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = (ghost as ComposableLambda).invoke(modifier ?: Modifier, state, composer, 0)

    /**
     * [trailingContent] is a composable lambda as compiled: it takes the composer and changed flags.
     */
    fun TextLinkButton(
        state: UrlButtonState, modifier: Modifier?, p2: Any?, p3: Any?, trailingContent: Function2<Composer, Int, Unit>?,
        p5: Any?, p6: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = (link as ComposableLambda).invoke(
        state, modifier ?: Modifier, trailingContent.takeIf { defaults and 0x10 == 0 }, composer, 0
    )
}

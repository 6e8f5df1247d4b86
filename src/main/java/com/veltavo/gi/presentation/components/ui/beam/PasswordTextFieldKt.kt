/*
 * Adapts PasswordTextField for callers that pass a Composer directly. It replaces a null modifier
 * and null keyboard settings with their defaults, then invokes the stored lambda, cast to
 * ComposableLambda, with the caller's composer and changed set to 0.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.TextFormFieldState

/** PasswordTextField as called by code that passes the composer itself; the last parameter is readOnly. */
object PasswordTextFieldKt {
    private val field: @Composable (Modifier, TextFormFieldState, KeyboardActions, KeyboardOptions, Boolean) -> Unit =
        { m, s, a, o, r -> com.veltavo.gi.presentation.components.ui.beam.PasswordTextField(m, s, a, o, r) }

    /**
     * readOnly is honoured only when the 0x40 bit of defaults is clear, because the check parses
     * as (defaults and 0x40) == 0. For example, defaults = 0x40 with readOnly = true still gives
     * an editable field, matching the composable's false default.
     */
    fun PasswordTextField(
        modifier: Modifier?, state: TextFormFieldState, p2: Any?, p3: Any?, keyboardActions: KeyboardActions?,
        keyboardOptions: KeyboardOptions?, readOnly: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = (field as ComposableLambda).invoke(
        modifier ?: Modifier, state, keyboardActions ?: KeyboardActions.Default, keyboardOptions ?: KeyboardOptions.Default,
        readOnly && defaults and 0x40 == 0, composer, 0
    )
}

/*
 * Lets callers that pass a Composer reach EmailTextField through a stored composable lambda; p2,
 * p3 and the caller's flags are ignored.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.TextFormFieldState

/** EmailTextField as called by code that passes the composer itself. */
object EmailTextFieldKt {
    /**
     * Kept as a lambda so that it can be invoked with an explicit Composer.
     */
    private val field: @Composable (Modifier, TextFormFieldState, KeyboardActions, KeyboardOptions) -> Unit =
        { m, s, a, o -> com.veltavo.gi.presentation.components.ui.beam.EmailTextField(m, s, a, o) }

    /**
     * Null arguments take defaults: a missing modifier becomes Modifier, and missing keyboard
     * actions or options become their Default values; changed is passed as 0.
     */
    fun EmailTextField(
        modifier: Modifier?, state: TextFormFieldState, p2: Any?, p3: Any?, keyboardActions: KeyboardActions?,
        keyboardOptions: KeyboardOptions?, composer: Composer, changed: Int, defaults: Int,
    ) = (field as ComposableLambda).invoke(
        modifier ?: Modifier, state, keyboardActions ?: KeyboardActions.Default, keyboardOptions ?: KeyboardOptions.Default, composer, 0
    )
}

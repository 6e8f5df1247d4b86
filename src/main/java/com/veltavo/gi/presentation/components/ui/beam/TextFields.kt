/*
 * Three text field variants share GiTextField. It draws a localized title above a single-line
 * BasicTextField in a rounded surface box, and adds an error message below when the field is in
 * error with a non-blank hint. Each variant only picks a keyboard type and a visual
 * transformation. The field keeps no text of its own: it shows state.value and reports every edit
 * through onValueChange, so the state owns the value.
 */
package com.veltavo.gi.presentation.components.ui.beam

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * keyboardOptions is copied with only keyboardType replaced. The caller's IME action and other
 * settings pass through, but any keyboard type the caller sets is always overridden with Email.
 */
@Composable
fun EmailTextField(
    modifier: Modifier = Modifier,
    state: TextFormFieldState,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = GiTextField(
    modifier, state.label, state.value, state.onValueChange, state.errorHint, state.isError, state.testTags.label,
    keyboardActions, keyboardOptions.copy(keyboardType = KeyboardType.Email), VisualTransformation.None, readOnly = false,
)

/** An e-mail address or a phone number; the keyboard offers both. */
@Composable
fun OmniIdTextField(
    modifier: Modifier = Modifier,
    state: OmniIdTextFieldState,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = GiTextField(
    modifier, state.label, state.value, state.onValueChange, state.errorHint, state.isError, state.testTags.label,
    keyboardActions, keyboardOptions.copy(keyboardType = KeyboardType.Email), VisualTransformation.None, readOnly = false,
)

/**
 * PasswordVisualTransformation masks only what is displayed; onValueChange still receives the
 * plain text. This is the only variant that passes a caller-chosen readOnly flag.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    state: TextFormFieldState,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
) = GiTextField(
    modifier, state.label, state.value, state.onValueChange, state.errorHint, state.isError, state.testTags.label,
    keyboardActions, keyboardOptions.copy(keyboardType = KeyboardType.Password), PasswordVisualTransformation(), readOnly,
)

/**
 * label and errorHint arrive as keys and are localized here. The test tag goes on the input
 * itself, not on the surrounding column.
 */
@Composable
private fun GiTextField(
    modifier: Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    errorHint: String,
    isError: Boolean,
    testTag: String,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    readOnly: Boolean,
) {
    val resources = LocalStringResources.current
    val colors = GiTheme.color
    val title = resources.localize(label)
    // hint is non-null only when isError is true and the errorHint key is not blank. The red
    // border, the error semantics and the message below all depend on this one value. For example,
    // isError = true with errorHint = " " gives a normal divider border and no message.
    val hint = resources.localize(errorHint).takeIf { isError && errorHint.isNotBlank() }
    // The caller's modifier is placed on the Column, so sizing and padding apply to the title, the
    // input and the hint together.
    Column(modifier = modifier) {
        BasicText(text = title, style = GiTheme.typography.bodySm.merge(TextStyle(color = colors.foregroundOnbaseText02)))
        // Padding appears twice for different reasons. The first padding sits outside the
        // background and leaves a gap under the title. The second sits inside the border and
        // insets the typed text.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GiTheme.spacing.universal04)
                .background(colors.backgroundSurface, RoundedCornerShape(8.dp))
                .border(1.dp, if (hint != null) colors.foregroundError else colors.divider, RoundedCornerShape(8.dp))
                .padding(GiTheme.spacing.universal12)
                .giTestTag(testTag)
                .semantics {
                    // The localized title becomes the input's content description, so the field is
                    // announced with its label. When a hint exists, error(hint) also marks the
                    // field as in error for accessibility services.
                    contentDescription = title
                    if (hint != null) error(hint)
                },
            readOnly = readOnly,
            textStyle = GiTheme.typography.bodyMd.merge(TextStyle(color = colors.foregroundOnbaseText01)),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(colors.foregroundOnbaseText01),
        )
        // The hint row appears and disappears together with the error, so the field's total height
        // changes.
        if (hint != null) {
            BasicText(
                text = hint,
                modifier = Modifier.padding(top = GiTheme.spacing.universal04),
                style = GiTheme.typography.bodySm.merge(TextStyle(color = colors.foregroundError)),
            )
        }
    }
}

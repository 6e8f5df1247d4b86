/*
 * Lays out the forgotten-password form for phones from a PasswordResetFormState. A top bar sits
 * above a vertically scrolling, horizontally padded column that holds the header, description,
 * optional banner, e-mail field and send button. The layout keeps no state of its own; every
 * action goes through callbacks in the state or through onBackClick.
 */
package com.veltavo.gi.presentation.screens.passwordreset.view.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.passwordreset.state.PasswordResetFormState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The forgotten-password screen on a phone: the bar with its back button over the e-mail field and
 * send. Done on the keyboard clears the focus, then sends.
 */
@Composable
fun PasswordResetFormBodyMobile(modifier: Modifier = Modifier, state: PasswordResetFormState, onBackClick: () -> Unit) {
    // Read here during composition because the keyboard action runs later, outside any composable
    // scope.
    val focusManager = LocalFocusManager.current
    Column {
        // Sits outside the scrolling column, so the back button stays in place while the form
        // scrolls.
        TopBar(onBackClick = onBackClick)
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GiTheme.spacing.universal20),
        ) {
            HeadingMdLabel(state = state.header)
            VSpacer(GiTheme.spacing.universal08)
            BodyMdLabel(state = state.description)
            VSpacer(GiTheme.spacing.universal24)
            state.banner?.let {
                InlineBanner(state = it)
                VSpacer(GiTheme.spacing.universal16)
            }
            // Done on the keyboard runs the send button's own onClick, so both paths submit the
            // same way. Clearing focus first takes it off the field before sending.
            EmailTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.emailField,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    state.sendButton.onClick()
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
            VSpacer(GiTheme.spacing.universal24)
            LoudButton(modifier = Modifier.fillMaxWidth(), state = state.sendButton)
        }
    }
}

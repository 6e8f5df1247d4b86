/*
 * Renders a RegistrationFormState and holds no state of its own. Every edit and click goes through
 * the callbacks inside the field and button states, and the screen redraws from the next state it
 * is given. The caller's modifier goes on the inner scrolling column, so the top bar stays fixed
 * while the form scrolls.
 */
package com.veltavo.gi.presentation.screens.registration.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.PasswordTextField
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.registration.state.RegistrationFormState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The registration screen on a phone: the bar with its back button over the scrolling form, first and
 * last name side by side. Next on the keyboard moves on to the following field; done on the password
 * clears the focus, then creates the account.
 */
@Composable
fun RegistrationBodyMobile(modifier: Modifier = Modifier, state: RegistrationFormState, onBackClick: () -> Unit) {
    val focusManager = LocalFocusManager.current
    // Shared by the first name, last name and e-mail fields, each moving focus on to the next
    // focusable field.
    val next = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
    val nextOptions = KeyboardOptions(imeAction = ImeAction.Next)
    Column {
        TopBar(onBackClick = onBackClick)
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GiTheme.spacing.universal20),
        ) {
            HeadingMdLabel(state = state.header)
            VSpacer(GiTheme.spacing.universal24)
            // The banner and its spacer appear only while the state holds one; editing any field
            // clears it.
            state.banner?.let {
                InlineBanner(state = it)
                VSpacer(GiTheme.spacing.universal16)
            }
            Row {
                // Equal weights split the row in half, and only the first field has end padding,
                // which makes the gap between the two.
                EmailTextField(
                    modifier = Modifier.weight(1f).padding(end = GiTheme.spacing.universal08),
                    state = state.firstNameField,
                    keyboardActions = next,
                    keyboardOptions = nextOptions,
                )
                EmailTextField(modifier = Modifier.weight(1f), state = state.lastNameField, keyboardActions = next, keyboardOptions = nextOptions)
            }
            VSpacer(GiTheme.spacing.universal16)
            EmailTextField(modifier = Modifier.fillMaxWidth(), state = state.emailField, keyboardActions = next, keyboardOptions = nextOptions)
            VSpacer(GiTheme.spacing.universal16)
            // Clearing focus first hides the keyboard; then the same click the create button uses
            // runs.
            PasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.passwordField,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    state.createButton.onClick()
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
            VSpacer(GiTheme.spacing.universal24)
            // The loading look comes from createButton.isLoading; onCreate ignores presses while
            // it is set.
            LoudButton(modifier = Modifier.fillMaxWidth(), state = state.createButton)
        }
    }
}

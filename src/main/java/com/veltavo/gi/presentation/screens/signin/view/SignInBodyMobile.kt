/*
 * Renders a SignInFormState and holds no state of its own. The fields and buttons call the
 * callbacks carried in their states, and the screen redraws from whatever state comes next. The
 * caller's modifier goes on the inner scrolling column, so the top bar stays put while the form
 * scrolls. The banner sits between the header and the fields, and the forgot-password button comes
 * last.
 */
package com.veltavo.gi.presentation.screens.signin.view

import androidx.compose.foundation.layout.Column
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
import com.veltavo.gi.presentation.components.ui.beam.GhostButton
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.PasswordTextField
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The sign-in screen on a phone: the bar with its back button over the scrolling form. Next on the
 * keyboard moves from the e-mail to the password; done clears the focus, then signs in.
 */
@Composable
fun SignInBodyMobile(modifier: Modifier = Modifier, state: SignInFormState, onBackClick: () -> Unit) {
    // Read once here and used by both keyboard actions.
    val focusManager = LocalFocusManager.current
    Column {
        TopBar(onBackClick = onBackClick)
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GiTheme.spacing.universal20),
        ) {
            HeadingMdLabel(state = state.header)
            VSpacer(GiTheme.spacing.universal24)
            // Shown only while the state holds a banner, together with its spacer.
            state.banner?.let {
                InlineBanner(state = it)
                VSpacer(GiTheme.spacing.universal16)
            }
            // Moving focus down reaches the password field directly below.
            EmailTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.emailField,
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
            VSpacer(GiTheme.spacing.universal16)
            // Clearing focus first dismisses the keyboard; then the same click the sign-in button
            // uses runs.
            PasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.passwordField,
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    state.signInButton.onClick()
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
            VSpacer(GiTheme.spacing.universal24)
            // The primary action; its label, click and loading look come from signInButton.
            LoudButton(modifier = Modifier.fillMaxWidth(), state = state.signInButton)
            VSpacer(GiTheme.spacing.universal08)
            // Forgot password has its own label and click in forgotPasswordButton.
            GhostButton(modifier = Modifier.fillMaxWidth(), state = state.forgotPasswordButton)
        }
    }
}

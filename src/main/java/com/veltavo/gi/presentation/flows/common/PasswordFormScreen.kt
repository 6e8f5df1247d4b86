/*
 * Draws the shared password form and builds its view model. The screen collects the view model's
 * state and lays out, top to bottom, the top bar, the heading, an optional username line, an
 * optional banner, the password field, the submit button and one ghost button for each entry of
 * secondaryButtons. The keyboard's done action and the submit button both end in onSubmit. The
 * factory carries the form's texts, its minimum length and its submit call into each view model it
 * creates.
 */
package com.veltavo.gi.presentation.flows.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.GhostButton
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.PasswordTextField
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The screen of a [PasswordFormViewModel]: who it is for, the password, submit and the flow's other
 * choices.
 */
@Composable
internal fun PasswordFormScreen(
    viewModel: PasswordFormViewModel,
    username: String?,
    secondaryButtons: List<ButtonState>,
    onBackClick: () -> Unit,
) {
    // Collecting the flow as Compose state redraws the form on every update the view model makes.
    val state by viewModel.state.collectAsState()
    Column {
        TopBar(onBackClick = onBackClick)
        Column(modifier = Modifier.padding(horizontal = GiTheme.spacing.universal20)) {
            HeadingMdLabel(state = state.header)
            // A null username leaves the line out entirely, as the reset flow does.
            username?.let { BodyMdLabel(state = TextLabelState(it)) }
            VSpacer(GiTheme.spacing.universal24)
            // The banner and its 16dp gap only appear after a failed submit; typing clears the
            // banner, so the gap goes with it.
            state.banner?.let {
                InlineBanner(state = it)
                VSpacer(GiTheme.spacing.universal16)
            }
            // The done key calls the same onSubmit as the button, so the loading and length checks
            // apply to both.
            PasswordTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.password,
                keyboardActions = KeyboardActions(onDone = { viewModel.onSubmit() }),
            )
            VSpacer(GiTheme.spacing.universal24)
            LoudButton(modifier = Modifier.fillMaxWidth(), state = state.submitButton)
            // Each secondary button gets an 8dp gap above it; an empty list leaves the submit
            // button last.
            secondaryButtons.forEach {
                VSpacer(GiTheme.spacing.universal08)
                GhostButton(modifier = Modifier.fillMaxWidth(), state = it)
            }
        }
    }
}

/**
 * Builds a [PasswordFormViewModel] for viewModel().
 */
internal class PasswordFormViewModelFactory(
    private val header: String,
    private val submitLabel: String,
    private val minLength: Int,
    private val submit: suspend (String) -> Result<Unit>,
) : androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a PasswordFormViewModel, so the cast only holds
     * when that type is requested, as every flow here does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        PasswordFormViewModel(header, submitLabel, minLength, submit) as T
}

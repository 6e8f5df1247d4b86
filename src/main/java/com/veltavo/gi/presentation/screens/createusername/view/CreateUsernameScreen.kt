/*
 * Renders the username form from CreateUsernameViewModel's state and passes its usernameCreated
 * event on to the caller. The screen only draws. Field edits and the submit button reach the view
 * model through callbacks held in the state, and the keyboard's done action calls submit directly.
 */
package com.veltavo.gi.presentation.screens.createusername.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.createusername.viewmodel.CreateUsernameViewModel
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The username step of profile setup; [onUsernameCreated] gets the saved name and whether it needs
 * moderation.
 */
@Composable
internal fun CreateUsernameScreen(
    createUsernameViewModel: CreateUsernameViewModel,
    onUsernameCreated: (String, Boolean) -> Unit,
) {
    val state by createUsernameViewModel.state.collectAsState()
    // Hands the caller the saved name and whether it differs from the suggestion, so the caller
    // can choose the next step.
    DisposableEventObserverEffect(createUsernameViewModel.usernameCreated) { onUsernameCreated(it.username, it.requiresModeration) }

    Column(modifier = Modifier.padding(GiTheme.spacing.universal20)) {
        HeadingMdLabel(state = state.header)
        VSpacer(GiTheme.spacing.universal24)
        // The banner and its spacer show only after a failed save sets the banner; any edit to the
        // field clears it again.
        state.banner?.let {
            InlineBanner(state = it)
            VSpacer(GiTheme.spacing.universal16)
        }
        EmailTextField(
            modifier = Modifier.fillMaxWidth(),
            state = state.usernameField,
            keyboardActions = KeyboardActions(onDone = { createUsernameViewModel.submit() }),
        )
        VSpacer(GiTheme.spacing.universal24)
        LoudButton(modifier = Modifier.fillMaxWidth(), state = state.submitButton)
    }
}

/*
 * Shows the moderation notice from the view model's fixed header, description and button states,
 * and forwards the model's completion event to the caller.
 */
package com.veltavo.gi.presentation.screens.profilemoderation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.profilemoderation.viewmodel.ProfileModerationViewModel
import com.veltavo.gi.presentation.theme.GiTheme

@Composable
internal fun ProfileModerationScreen(viewModel: ProfileModerationViewModel, onModerationCompleted: () -> Unit) {
    // The button's click only emits the event; this observer is what turns it into
    // onModerationCompleted.
    DisposableEventObserverEffect(viewModel.moderationCompleted) { onModerationCompleted() }
    Column(modifier = Modifier.padding(GiTheme.spacing.universal20)) {
        HeadingMdLabel(state = viewModel.header)
        VSpacer(GiTheme.spacing.universal08)
        BodyMdLabel(state = viewModel.description)
        VSpacer(GiTheme.spacing.universal24)
        // Full width, under the widest gap in the column.
        LoudButton(modifier = Modifier.fillMaxWidth(), state = viewModel.continueButton)
    }
}

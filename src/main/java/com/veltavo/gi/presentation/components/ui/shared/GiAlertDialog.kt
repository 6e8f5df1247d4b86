/*
 * Shows an AlertDialogState in a platform Dialog. The title and description appear as labels,
 * followed by a full-width filled confirm button. A ghost dismiss button appears below it only
 * when dismissButtonLabel is non-null. A back press or an outside tap calls dismissAction, while
 * each button calls its own action.
 */
package com.veltavo.gi.presentation.components.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.veltavo.gi.presentation.components.state.AlertDialogState
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.GhostButton
import com.veltavo.gi.presentation.components.ui.beam.HeadingXsLabel
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * A dialog with a title, a description, a confirm button and, when labelled, a dismiss button.
 */
@Composable
fun GiAlertDialog(state: AlertDialogState) {
    // The dialog stays on screen as long as this composable is in composition. Closing it is up to
    // the caller, which must stop composing it from within the actions.
    Dialog(onDismissRequest = state.dismissAction) {
        Column(
            modifier = Modifier
                .background(GiTheme.color.backgroundSurface, RoundedCornerShape(12.dp))
                .padding(GiTheme.spacing.universal20)
        ) {
            // The title and description are wrapped in TextLabelState, so they go through the same
            // localization and styling as every other label.
            HeadingXsLabel(state = TextLabelState(state.title))
            VSpacer(GiTheme.spacing.universal08)
            BodyMdLabel(state = TextLabelState(state.description))
            VSpacer(GiTheme.spacing.universal24)
            // The confirm button uses a fixed test tag and always fills the dialog's width.
            LoudButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState(state.confirmButtonLabel, state.confirmButtonAction, tags = ButtonState.Tags("gisdk_alert_confirm_button")),
            )
            // The dismiss button calls dismissButtonAction, which is a separate value from the
            // dismissAction used for back presses and outside taps.
            state.dismissButtonLabel?.let {
                VSpacer(GiTheme.spacing.universal08)
                GhostButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState(it, state.dismissButtonAction, tags = ButtonState.Tags("gisdk_alert_dismiss_button")),
                )
            }
        }
    }
}

/*
 * Shows a fixed explanation of how an account that used Facebook is recovered by its e-mail
 * address. The only way out is cancelling, through system back or the top bar, and both report the
 * same result.
 */
package com.veltavo.gi.presentation.flows.facebookrecovery.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The only outcome this flow reports.
 */
sealed class FacebookRecoveryFlowResult {
    data object UserCancelled : FacebookRecoveryFlowResult()
}

/**
 * Explains how an account that signed in with Facebook is recovered: by its e-mail address.
 */
@Composable
internal fun FacebookRecoveryFlow(onResult: (FacebookRecoveryFlowResult) -> Unit) {
    // System back reports the same cancel as the top bar's back arrow.
    BackHandler { onResult(FacebookRecoveryFlowResult.UserCancelled) }
    Column {
        TopBar(onBackClick = { onResult(FacebookRecoveryFlowResult.UserCancelled) })
        Column(modifier = Modifier.padding(horizontal = GiTheme.spacing.universal20)) {
            HeadingMdLabel(state = TextLabelState("gikit.facebookRecovery.header"))
            VSpacer(GiTheme.spacing.universal08)
            BodyMdLabel(state = TextLabelState("gikit.facebookRecovery.description"))
        }
    }
}

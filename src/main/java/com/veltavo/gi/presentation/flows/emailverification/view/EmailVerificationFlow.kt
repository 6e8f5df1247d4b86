/*
 * Verifies the e-mail address of a signed-in account on one screen. When the step enters
 * composition a code is requested for the e-mail provider; the user types the code into a field
 * kept in local state, and the button runs the verify task in a coroutine scope tied to this
 * composition. The outcome of each check is shown as a line of text under the field rather than
 * sent through onResult, which only ever receives a cancel.
 */
package com.veltavo.gi.presentation.flows.emailverification.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.veltavo.gi.api.ui.AuthenticationMethod
import com.veltavo.gi.di.DI
import com.veltavo.gi.domain.account.tasks.SendAccountVerificationCodeTask
import com.veltavo.gi.domain.account.tasks.VerifyAuthProviderTask
import com.veltavo.gi.domain.auth.model.AuthProviders
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.theme.GiTheme
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The only outcome this flow reports.
 */
sealed class EmailVerificationFlowResult {
    data object UserCancelled : EmailVerificationFlowResult()
}

/**
 * Verifies the e-mail address of a signed-in account: a code is sent when the step opens and the
 * typed code is checked.
 */
@Composable
internal fun EmailVerificationFlow(
    username: String,
    authenticationMethod: AuthenticationMethod,
    onResult: (EmailVerificationFlowResult) -> Unit,
) {
    // Coroutines launched here are cancelled when the flow leaves composition, so a pending check
    // is dropped with the screen.
    val scope = rememberCoroutineScope()
    // Held with remember, not rememberSaveable, so the typed code and the message are lost if the
    // activity is recreated.
    var code by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    // Keyed by username: the code is requested once on entry and again only if the username
    // changes; collect() drains the flow and ignores its values, so the send's own outcome is
    // never shown.
    LaunchedEffect(username) { SendAccountVerificationCodeTask(DI.authRepository)(AuthProviders.Email).collect() }
    // System back reports the same cancel as the top bar's back arrow.
    BackHandler { onResult(EmailVerificationFlowResult.UserCancelled) }
    Column {
        TopBar(onBackClick = { onResult(EmailVerificationFlowResult.UserCancelled) })
        Column(modifier = Modifier.padding(horizontal = GiTheme.spacing.universal20)) {
            HeadingMdLabel(state = TextLabelState("gikit.emailVerification.header"))
            // The {email} placeholder in the description is filled with username.
            BodyMdLabel(state = TextLabelState("gikit.emailVerification.description", args = mapOf("{email}" to username)))
            VSpacer(GiTheme.spacing.universal24)
            EmailTextField(
                modifier = Modifier.fillMaxWidth(),
                state = TextFormFieldState("gikit.otpVerification.otpLabel", code, { code = it }, testTags = TextLabelState.Tags("gisdk_emailverification_code_field")),
            )
            // Null until the first check finishes; then either the verified text or the failure's
            // message.
            message?.let { BodyMdLabel(state = TextLabelState(it)) }
            VSpacer(GiTheme.spacing.universal24)
            LoudButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState("gikit.emailVerification.verifyButton", onClick = {
                    scope.launch {
                        // Each tap starts a new check with the code as typed; success only shows
                        // the verified text, and the flow stays open until the user goes back.
                        message = VerifyAuthProviderTask(DI.authRepository, DI.trackMetricTask)(code)
                            .fold({ "gikit.emailVerification.verified" }, { it.userMessage() })
                    }
                }),
            )
        }
    }
}

/*
 * Draws the one-time-password step from a VerifyOtpViewModel: it collects contentState for the
 * layout and observes navigationEvents to call the host's callbacks. The layout is an optional top
 * bar over a scrolling column of labels, the code field, the countdown or resend row, consent
 * checkboxes and buttons. Each control's callbacks live in the state, so taps go straight back to
 * the view model. CountdownAction runs the resend timer locally and reports its end through
 * onCountDownExpired.
 */
package com.veltavo.gi.presentation.screens.verifyotp.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.effects.DisposableEventObserverEffect
import com.veltavo.gi.presentation.components.state.ConsentBehaviourState
import com.veltavo.gi.presentation.components.state.CountdownActionButtonState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.GhostButton
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.HtmlText3
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.beam.TextLinkButton
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.verifyotp.viewmodel.VerifyOtpViewModel
import com.veltavo.gi.presentation.theme.GiTheme
import kotlinx.coroutines.delay

/**
 * The one-time-password step: shows the view model's content and turns its navigation events into the
 * callbacks.
 */
@Composable
internal fun VerifyOtpScreen(
    verifyOtpViewModel: VerifyOtpViewModel,
    onAuthenticated: () -> Unit,
    onPopBackStack: () -> Unit,
    onOpenLink: (UrlLinkData) -> Unit = {},
    onUsePassword: () -> Unit = {},
) {
    val state by verifyOtpViewModel.contentState.collectAsState()
    DisposableEventObserverEffect(verifyOtpViewModel.navigationEvents) { event ->
        when (event) {
            VerifyOtpViewModel.NavigationEvent.Authenticated -> onAuthenticated()
            VerifyOtpViewModel.NavigationEvent.Dismiss -> onPopBackStack()
            VerifyOtpViewModel.NavigationEvent.UsePassword -> onUsePassword()
            is VerifyOtpViewModel.NavigationEvent.OpenUrlLink -> onOpenLink(event.urlLinkData)
        }
    }
    // Only Center centres the column; every other ContentAlignment value aligns to the start.
    val alignment = if (state.contentAlignment == VerifyOtpViewModel.ContentAlignment.Center) Alignment.CenterHorizontally else Alignment.Start

    Column {
        // A top bar state with an empty label still draws the bar and its back button, but passes
        // a null title.
        state.topBar?.let { TopBar(title = it.takeIf { title -> title.label.isNotEmpty() }, onBackClick = onPopBackStack) }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GiTheme.spacing.universal20),
            horizontalAlignment = alignment,
        ) {
            HeadingMdLabel(state = state.headerLabel)
            state.subHeaderLabel?.let { BodyMdLabel(state = it) }
            state.phoneNumberLabel?.let { BodyMdLabel(state = it) }
            state.editPhoneNumberLabel?.let { HtmlText3(state = it) }
            VSpacer(GiTheme.spacing.universal24)
            val field = state.codeField
            // The segmented code state is drawn through one text field. The title shows only when
            // isTitleVisible is set. NumberPassword asks for a digit keyboard. Each edit goes to
            // the state's onCodeChange, and the code field's test tag is reused for the text
            // field.
            EmailTextField(
                modifier = Modifier.fillMaxWidth(),
                state = TextFormFieldState(
                    label = if (field.isTitleVisible) field.title else "",
                    value = field.value,
                    onValueChange = field.onCodeChange,
                    errorHint = field.errorHint,
                    isError = field.isError,
                    testTags = TextLabelState.Tags(field.tags.newCodeFieldTag),
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            )
            state.errorLabel?.let { BodyMdLabel(state = it, color = GiTheme.color.foregroundError) }
            VSpacer(GiTheme.spacing.universal16)
            CountdownAction(state.countdownActionButton)
            // Only checkbox consent behaviours are drawn; other behaviour kinds are skipped. The
            // whole row is the click target and flips isChecked through the state's callback,
            // while the box glyph only mirrors isChecked.
            state.consentExperience?.consentBehaviours?.forEach { behaviour ->
                if (behaviour is ConsentBehaviourState.ConsentBehaviourCheckboxState) {
                    val checkbox = behaviour.checkbox
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(role = Role.Checkbox) { checkbox.onCheckedChange(!checkbox.isChecked) }
                            .padding(vertical = GiTheme.spacing.universal08),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BasicText(
                            if (checkbox.isChecked) "\u2611 " else "\u2610 ",
                            style = GiTheme.typography.bodyMd.copy(color = GiTheme.color.foregroundOnbaseText02),
                        )
                        HtmlText3(state = checkbox.label)
                    }
                }
            }
            VSpacer(GiTheme.spacing.universal24)
            LoudButton(modifier = Modifier.fillMaxWidth(), state = state.submitButton)
            // The password button and its spacer appear only when the state has a button.
            state.usePasswordButton?.let {
                VSpacer(GiTheme.spacing.universal08)
                GhostButton(modifier = Modifier.fillMaxWidth(), state = it)
            }
            state.needHelpButton?.let { TextLinkButton(state = it) }
        }
    }
}

/**
 * Counts down the seconds before a new code may be asked for, then offers the resend link.
 */
@Composable
private fun CountdownAction(state: CountdownActionButtonState) {
    // secondsLeft restarts from countdownTime whenever countdownTime or the enabled flag changes,
    // so turning the timer back on after a resend starts a fresh count.
    val secondsLeft = remember(state.countdownTime, state.isCountDownTimerEnabled) { mutableIntStateOf(state.countdownTime) }
    if (state.isCountDownTimerEnabled) {
        // Example: a countdownTime of 30 gives 30 one-second ticks, then onCountDownExpired. A
        // value of 0 or less reports expiry at once. The effect is cancelled when the enabled
        // branch leaves composition, and it starts again when the branch returns.
        LaunchedEffect(state.countdownTime) {
            while (secondsLeft.intValue > 0) {
                delay(1_000)
                secondsLeft.intValue -= 1
            }
            state.onCountDownExpired()
        }
        // The countdownPlaceholder inside the text is replaced by the remaining seconds, for
        // example "30", on each tick.
        BodyMdLabel(state = state.countdownButtonText.copy(args = mapOf(state.countdownPlaceholder to secondsLeft.intValue.toString())))
    } else {
        // Once the timer is off, the elapsed text and the resend link are shown. The link's click
        // handler comes from the view model.
        BodyMdLabel(state = state.elapsedButtonText)
        HtmlText3(state = state.retryButtonText)
    }
}

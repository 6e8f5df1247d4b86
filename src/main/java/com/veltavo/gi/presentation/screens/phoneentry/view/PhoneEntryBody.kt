package com.veltavo.gi.presentation.screens.phoneentry.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyLgStrongLabel
import com.veltavo.gi.presentation.components.ui.beam.EmailTextField
import com.veltavo.gi.presentation.components.ui.beam.HeadingMdLabel
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.LoudButton
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.theme.GiTheme
import unnamed.ChangedFlags
import unnamed.PhoneEntryContentLambda

private val body: @Composable (Modifier, PhoneEntryContentState, () -> Unit) -> Unit =
    { modifier, state, onDone -> PhoneEntryForm(modifier, state, onDone) }

/**
 * The phone number form: its header, the selected country's calling code before the number, the banner
 * and continue. The keyboard's done action calls [onDone]. A parameter left at its default is set in
 * [defaults] (bit 0: [modifier]).
 */
internal fun PhoneEntryBody(
    modifier: Modifier?,
    state: PhoneEntryContentState,
    onDone: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1130551712)
    (body as ComposableLambda).invoke(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier, state, onDone, composer, 0
    )
    // The content lambda is the Java form of the restart block (composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(PhoneEntryContentLambda(modifier, state, onDone, changed, defaults, 0) as (Composer, Int) -> Unit)
}

/** [PhoneEntryBody] as its restart scope calls it again, with the flags it was composed with
 * (bit 0 forced); the lambda hands on what this returns. */
internal fun recomposePhoneEntryBody(
    modifier: Modifier?,
    state: PhoneEntryContentState,
    onDone: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer,
    ignored: Int,
): Any {
    PhoneEntryBody(modifier, state, onDone, composer, ChangedFlags.update(changed or 1), defaults)
    return Unit
}

@Composable
private fun PhoneEntryForm(modifier: Modifier, state: PhoneEntryContentState, onDone: () -> Unit) {
    Column(modifier = modifier) {
        HeadingMdLabel(state = state.header)
        VSpacer(GiTheme.spacing.universal24)
        Row(verticalAlignment = Alignment.Bottom) {
            state.selectedCountry?.let { country ->
                BodyLgStrongLabel(
                    state = TextLabelState("+${country.callingCode}", testTags = TextLabelState.Tags("gisdk_phoneentry_callingcode_label")),
                    modifier = Modifier.padding(end = GiTheme.spacing.universal08, bottom = GiTheme.spacing.universal12),
                )
            }
            EmailTextField(
                modifier = Modifier.fillMaxWidth(),
                state = state.phoneField,
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            )
        }
        state.banner?.let {
            VSpacer(GiTheme.spacing.universal16)
            InlineBanner(state = it)
        }
        VSpacer(GiTheme.spacing.universal24)
        LoudButton(modifier = Modifier.fillMaxWidth(), state = state.continueButton)
    }
}

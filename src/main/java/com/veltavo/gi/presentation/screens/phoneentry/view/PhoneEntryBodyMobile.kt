package com.veltavo.gi.presentation.screens.phoneentry.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.screens.phoneentry.state.PhoneEntryContentState
import com.veltavo.gi.presentation.theme.GiTheme
import unnamed.ChangedFlags
import unnamed.PhoneEntryContentLambda

private val body: @Composable (Modifier, PhoneEntryContentState, () -> Unit) -> Unit =
    { modifier, state, onBackClick -> PhoneEntryMobileLayout(modifier, state, onBackClick) }

/**
 * The phone entry screen on a phone: the bar with its back button over the scrolling form. Done on the
 * keyboard clears the focus, then continues. A parameter left at its default is set in [defaults]
 * (bit 0: [modifier]).
 */
internal fun PhoneEntryBodyMobile(
    modifier: Modifier?,
    state: PhoneEntryContentState,
    onBackClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1874120467)
    (body as ComposableLambda).invoke(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier, state, onBackClick, composer, 0
    )
    // The content lambda is the Java form of the restart block (composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(PhoneEntryContentLambda(modifier, state, onBackClick, changed, defaults, 1) as (Composer, Int) -> Unit)
}

/** [PhoneEntryBodyMobile] as its restart scope calls it again, with the flags it was composed with
 * (bit 0 forced); the lambda hands on what this returns. */
internal fun recomposePhoneEntryBodyMobile(
    modifier: Modifier?,
    state: PhoneEntryContentState,
    onBackClick: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer,
    ignored: Int,
): Any {
    PhoneEntryBodyMobile(modifier, state, onBackClick, composer, ChangedFlags.update(changed or 1), defaults)
    return Unit
}

@Composable
private fun PhoneEntryMobileLayout(modifier: Modifier, state: PhoneEntryContentState, onBackClick: () -> Unit) {
    val focusManager = LocalFocusManager.current
    Column {
        TopBar(onBackClick = onBackClick)
        PhoneEntryBody(
            modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GiTheme.spacing.universal20),
            state,
            {
                focusManager.clearFocus()
                state.continueButton.onClick()
            },
            currentComposer,
            0,
            0,
        )
    }
}

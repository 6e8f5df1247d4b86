package com.veltavo.gi.presentation.screens.signinwifidialog.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState
import unnamed.ChangedFlags
import unnamed.SignInWifiDialogLambda

private val body: @Composable (SignInWifiDialogState.Dialog) -> Unit = { dialog -> DialogContent(dialog) }

/** The dialog's content: its title over its message, on the theme's background surface. */
fun SignInWifiDialogBody(dialog: SignInWifiDialogState.Dialog, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1519347102)
    (body as ComposableLambda).invoke(dialog, composer, 0)
    // The dialog lambda is the Java form of the restart block (composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(SignInWifiDialogLambda(dialog, changed, 0) as (Composer, Int) -> Unit)
}

/** [SignInWifiDialogBody] as its restart scope calls it again, with the flags it was composed with (bit 0 forced). */
fun recomposeBody(dialog: SignInWifiDialogState.Dialog, changed: Int, composer: Composer, ignored: Int): Any {
    SignInWifiDialogBody(dialog, composer, ChangedFlags.update(changed or 1))
    return Unit
}

@Composable
private fun DialogContent(dialog: SignInWifiDialogState.Dialog) {
    val tokens = dialog.themeTokens
    val background = tokens.components.background
    Column(background.surface.background(background.color).padding(24.dp)) {
        BasicText(dialog.title, style = tokens.typography.title)
        BasicText(dialog.message, Modifier.padding(top = 12.dp), style = tokens.typography.body)
    }
}

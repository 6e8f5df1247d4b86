package com.veltavo.gi.presentation.screens.signinwifidialog.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState
import unnamed.ChangedFlags
import unnamed.SignInWifiDialogLambda

private val window: @Composable (SignInWifiDialogState.Dialog) -> Unit = { dialog ->
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        SignInWifiDialogBody(dialog, currentComposer, 0)
    }
}

/**
 * The Wi-Fi sign-in dialog's window. The user cannot dismiss it: the host removes it once sign-in is no
 * longer needed.
 */
fun SignInWifiDialog(dialog: SignInWifiDialogState.Dialog, composer: Composer, changed: Int) {
    composer.startRestartGroup(1402213590)
    (window as ComposableLambda).invoke(dialog, composer, 0)
    // The dialog lambda is the Java form of the restart block (composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(SignInWifiDialogLambda(dialog, changed, 1) as (Composer, Int) -> Unit)
}

/** [SignInWifiDialog] as its restart scope calls it again, with the flags it was composed with (bit 0 forced). */
fun recomposeDialog(dialog: SignInWifiDialogState.Dialog, changed: Int, composer: Composer, ignored: Int): Any {
    SignInWifiDialog(dialog, composer, ChangedFlags.update(changed or 1))
    return Unit
}

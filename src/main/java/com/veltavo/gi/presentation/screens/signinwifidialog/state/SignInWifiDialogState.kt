package com.veltavo.gi.presentation.screens.signinwifidialog.state

import com.veltavo.gi.presentation.theming.tokens.ThemeTokens

/** What the Wi-Fi sign-in dialog shows. */
sealed class SignInWifiDialogState {
    /** The dialog: its title and message, drawn with the host's theme. */
    data class Dialog(val title: String, val message: String, val themeTokens: ThemeTokens) : SignInWifiDialogState()
}

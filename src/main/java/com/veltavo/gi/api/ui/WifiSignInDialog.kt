package com.veltavo.gi.api.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.ralranex.discovery.R
import com.veltavo.gi.presentation.screens.signinwifidialog.state.SignInWifiDialogState
import com.veltavo.gi.presentation.screens.signinwifidialog.view.SignInWifiDialog
import com.veltavo.gi.presentation.theming.tokens.ThemeTokens

/** The identity screens' theme, as the host app's composable token builder makes it. */
@Composable
fun theme(tokens: ComposableLambda): ThemeTokens = tokens.invoke(currentComposer, 0) as ThemeTokens

/**
 * Tells the user that the Wi-Fi network they are on needs them to sign in to it before the app can reach its
 * services. The host shows it while that is so, and removes it once it is not; the user cannot dismiss it.
 */
@Composable
fun WifiSignInDialog(themeTokens: ThemeTokens) {
    val dialog = SignInWifiDialogState.Dialog(
        stringResource(R.string.wifi_sign_in_title),
        stringResource(R.string.wifi_sign_in_message),
        themeTokens,
    )
    SignInWifiDialog(dialog, currentComposer, 0)
}

package com.veltavo.gi.api.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralranex.discovery.R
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
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        val background = themeTokens.components.background
        Column(background.surface.background(background.color).padding(24.dp)) {
            BasicText(stringResource(R.string.wifi_sign_in_title), style = themeTokens.typography.title)
            BasicText(
                stringResource(R.string.wifi_sign_in_message),
                Modifier.padding(top = 12.dp),
                style = themeTokens.typography.body
            )
        }
    }
}

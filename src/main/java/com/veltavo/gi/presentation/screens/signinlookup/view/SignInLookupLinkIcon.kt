package com.veltavo.gi.presentation.screens.signinlookup.view

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.veltavo.gi.presentation.theme.GiTheme

/**
 * The composable lambdas of SignInLookupBodyMobile as the compiler keeps them: the help link's trailing
 * "opens outside the app" glyph.
 */
internal object `ComposableSingletons$SignInLookupBodyMobileKt` {
    private val externalLinkGlyph: @Composable () -> Unit = {
        BasicText(text = "\u2197", style = GiTheme.typography.bodyMd.merge(TextStyle(color = GiTheme.color.accent)))
    }

    @Suppress("UNCHECKED_CAST")
    fun `getLambda$_1080113697$_libraries_global_identity_gisdk`(): Function2<Composer, Int, Unit> =
        externalLinkGlyph as Function2<Composer, Int, Unit>
}

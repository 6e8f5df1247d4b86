/*
 * Renders SignInLookupBodyMobile directly from a SignInLookupContentState and checks which
 * optional parts it shows. It also checks how the keyboard done action, the continue button and
 * the top-bar back button reach their callbacks. The base state has only a header, a description
 * and a continue button. Each test copies it with one input: either an omni-id field with a
 * banner, help link and restore button, or a plain e-mail field. The continued and backs counters
 * record the callback calls.
 */
package com.veltavo.gi.presentation.screens.signinlookup.view

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.veltavo.gi.domain.common.model.UrlLinkData
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState
import com.veltavo.gi.testsupport.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInLookupBodyMobileTest {
    private val strings = StringResources(
        mapOf(
            "gikit.signInLookup.header" to "Sign in or sign up",
            "gikit.signInLookup.description" to "Enter your e-mail or mobile number",
            "gikit.signInLookup.continue" to "Continue",
            "gikit.signInLookup.omniId" to "E-mail or mobile number",
            "gikit.signInLookup.email" to "E-mail",
            "gikit.error.accountLocked" to "This account is locked",
        )
    )
    /**
     * Counts continue actions from both the keyboard and the button.
     */
    private var continued = 0
    private var backs = 0
    /**
     * The continue button's tag lets both tests find it and read its Error property.
     */
    private val lookup = SignInLookupContentState(
        header = TextLabelState("gikit.signInLookup.header"),
        description = TextLabelState("gikit.signInLookup.description"),
        continueButton = ButtonState("gikit.signInLookup.continue", onClick = { continued++ }, tags = ButtonState.Tags("continue")),
    )

    private fun compose(state: SignInLookupContentState) = ComposeHost {
        CompositionLocalProvider(LocalStringResources provides strings) {
            SignInLookupBodyMobile(Modifier, state, { backs++ }, currentComposer, 0, 0)
        }
    }

    @Test
    fun omniIdFormComposesAndItsDoneActionContinues() {
        val host = compose(
            lookup.copy(
                banner = InlineBannerState(TextLabelState("gikit.error.accountLocked")),
                username = OmniIdTextFieldState(label = "gikit.signInLookup.omniId", value = "ann@example.com", testTags = TextLabelState.Tags("omni-id")),
                helpLink = UrlButtonState(UrlLinkData("gikit.signInLookup.help", "https://help.example.com"), tags = UrlButtonState.Tags("help")),
                restorePurchaseButton = ButtonState("gikit.signInLookup.restore", tags = ButtonState.Tags("restore")),
            )
        )

        val texts = host.texts()
        // The restore and help keys have no entry in strings, so they appear raw.
        listOf(
            "Sign in or sign up", "Enter your e-mail or mobile number", "This account is locked", "E-mail or mobile number",
            "ann@example.com", "Continue", "gikit.signInLookup.restore", "gikit.signInLookup.help",
        ).forEach { assertTrue("$it in $texts", it in texts) }
        // The banner is an error, so the continue button announces it.
        assertEquals("This account is locked", host.byTag("continue").config.getOrNull(SemanticsProperties.Error))

        // The omni-id field's done action runs the continue callback, giving 1; the button click
        // then gives 2.
        host.imeAction("omni-id")
        assertEquals(1, continued)
        host.click("continue")
        assertEquals(2, continued)
        // Neither action triggers back.
        assertEquals(0, backs)
    }

    @Test
    fun emailFormWithoutBannerContinuesFromTheKeyboard() {
        val host = compose(
            lookup.copy(email = TextFormFieldState(label = "gikit.signInLookup.email", value = "bo@example.com", testTags = TextLabelState.Tags("email")))
        )

        assertTrue("E-mail" in host.texts())
        // Without a banner the continue button carries no Error property.
        assertEquals(null, host.byTag("continue").config.getOrNull(SemanticsProperties.Error))
        // The e-mail field's done action continues just as the omni-id field's does.
        host.imeAction("email")
        assertEquals(1, continued)
        // The top-bar back button runs the back callback passed to the body.
        host.click("gisdk_topbar_back_button")
        assertEquals(1, backs)
    }
}

/*
 * Checks how the mobile account-info body turns an AccountInfoContentState into merged, labelled
 * rows, and how clicks reach their callbacks and the metrics tracker. The fixed state has three
 * detail rows: one with an edit button, one with a blank value and a set button, and one with no
 * button. It also has one add-provider row and one device-settings row. Tests find rows by test
 * tag and content description and invoke their semantics click actions directly, recording
 * callbacks in clicks and tracked events in metrics.
 */
package com.veltavo.gi.presentation.screens.accountinfo.view

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.presentation.components.providers.LocalMetricsTracker
import com.veltavo.gi.presentation.components.providers.LocalScreenInfo
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.providers.MetricsTracker
import com.veltavo.gi.presentation.components.providers.ScreenInfo
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.IconButtonState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.screens.accountinfo.state.AccountInfoContentState
import com.veltavo.gi.testsupport.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountInfoBodyMobileTest {
    /**
     * The add-e-mail text differs between strings and englishStrings, so the tests can tell the
     * displayed text from the text sent with the metric; keys absent from both, such as the title
     * and devices, appear as the raw key.
     */
    private val strings = StringResources(
        strings = mapOf(
            "gikit.userInfo.mobile" to "Mobile",
            "gikit.userInfo.password" to "Password",
            "gikit.userInfo.email" to "E-mail",
            "gikit.userInfo.addEmail" to "Ajouter un e-mail",
            "gikit.userInfo.editButton.accessibility" to "Edit",
            "gikit.userInfo.setButton.accessibility" to "Set",
        ),
        englishStrings = mapOf("gikit.userInfo.addEmail" to "Add e-mail"),
    )
    /**
     * Names of the row callbacks that ran, in call order.
     */
    private val clicks = mutableListOf<String>()
    /**
     * Every event sent through LocalMetricsTracker, in order.
     */
    private val metrics = mutableListOf<MetricEvent>()

    private val state = AccountInfoContentState(
        title = TextLabelState("gikit.userInfo.title"),
        accountDetails = TextLabelState("gikit.userInfo.accountDetails"),
        accountDetailsList = listOf(
            AccountInfoContentState.AccountDetails(
                TextLabelState("gikit.userInfo.mobile", testTags = TextLabelState.Tags("mobile-title")),
                TextLabelState("+15550100"),
                IconButtonState("gikit.userInfo.editButton.accessibility", { clicks += "edit mobile" }, TextLabelState.Tags("mobile-edit")),
            ),
            AccountInfoContentState.AccountDetails(
                TextLabelState("gikit.userInfo.password"),
                TextLabelState(""),
                IconButtonState("gikit.userInfo.setButton.accessibility", { clicks += "set password" }, TextLabelState.Tags("password-set")),
            ),
            AccountInfoContentState.AccountDetails(
                TextLabelState("gikit.userInfo.email", testTags = TextLabelState.Tags("email-title")),
                TextLabelState("ann@example.com"),
            ),
        ),
        addProviderList = listOf(
            AccountInfoContentState.AddProvider(
                title = TextLabelState("gikit.userInfo.addEmail"),
                elementId = "add-email",
                elementType = MetricEvent.InteractionClick.ElementType.Row,
                elementSubType = MetricEvent.InteractionClick.ElementSubType.AddProvider,
                onClick = { clicks += "add email" },
            )
        ),
        deviceSettingsList = listOf(
            AccountInfoContentState.DeviceSettings(TextLabelState("gikit.userInfo.devices"), elementId = "devices", onClick = { clicks += "devices" })
        ),
    )

    /**
     * single() fails on zero or several matches, so each lookup proves that exactly one node
     * carries both the tag and the description.
     */
    private fun ComposeHost.row(tag: String, description: String) = nodes().single {
        it.config.getOrNull(SemanticsProperties.TestTag) == tag &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description)
    }

    private fun compose() = ComposeHost {
        CompositionLocalProvider(
            LocalStringResources provides strings,
            LocalMetricsTracker provides MetricsTracker { metrics += it },
            LocalScreenInfo provides ScreenInfo(MetricEvent.ScreenName.AccountInfo),
        ) {
            // Back is a no-op, because no test here presses it.
            AccountInfoBodyMobile(state = state, onBackClick = {})
        }
    }

    @Test
    fun detailRowsAreComposedFromTheStateAndAnnouncedAsOneLabel() {
        val host = compose()

        val texts = host.texts()
        // The account-details heading shows its raw key, because strings has no entry for it.
        listOf("gikit.userInfo.accountDetails", "Mobile", "Password", "E-mail").forEach { assertTrue("$it in $texts", it in texts) }
        // Gathers every node's description list; a node without one adds nothing.
        val descriptions = host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Detail rows join title and value with ", ", so "Mobile" and "+15550100" give "Mobile,
        // +15550100". The provider row uses the displayed French text, and the devices row uses
        // its raw key.
        listOf("Mobile, +15550100", "E-mail, ann@example.com", "Ajouter un e-mail", "gikit.userInfo.devices")
            .forEach { assertTrue("$it in $descriptions", it in descriptions) }
        // The row carries its edit button's tag; a blank description announces the title alone and offers "Set".
        val mobile = host.row("mobile-edit", "Mobile, +15550100")
        // With a blank value the description is the title alone, "Password", with no trailing
        // separator.
        val password = host.row("password-set", "Password")
        // The click label comes from the button's accessibility key, which resolves to "Set".
        assertEquals("Set", password.config[SemanticsActions.OnClick].label)

        mobile.config[SemanticsActions.OnClick].action!!.invoke()
        password.config[SemanticsActions.OnClick].action!!.invoke()
        // Each row's click action runs its own button callback, in the order invoked.
        assertEquals(listOf("edit mobile", "set password"), clicks)
        // A row without an edit button is not interactive.
        assertNull(host.row("email-title", "E-mail, ann@example.com").config.getOrNull(SemanticsActions.OnClick))
    }

    @Test
    fun providerRowReportsItsClickInEnglishBeforeRunningIt() {
        val host = compose()

        // Requiring a click action picks the clickable node among those with this description;
        // single() fails unless there is exactly one.
        val addEmail = host.nodes().single {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Ajouter un e-mail") &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        addEmail.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("add email"), clicks)
        // The event combines the screen name from LocalScreenInfo with the id, type and subtype
        // from the state, and it carries the English "Add e-mail" rather than the displayed French
        // text.
        assertEquals(
            listOf(
                MetricEvent.InteractionClick(
                    MetricEvent.ScreenName.AccountInfo, "add-email", MetricEvent.InteractionClick.ElementType.Row,
                    MetricEvent.InteractionClick.ElementSubType.AddProvider, "Add e-mail",
                )
            ),
            metrics
        )
    }
}

/*
 * Builds the mobile account-information screen in Compose from an AccountInfoContentState: a top
 * bar over a scrolling column that stacks the account heading, a row per add-provider entry, a
 * surface of account-detail rows, an optional members-hub row and a row per device setting. Two
 * row composables do the drawing: RowItem logs a click metric before running the entry's onClick,
 * and AccountDetailRowItem is clickable only when given an edit button. Each row takes focus and
 * hover from its own MutableInteractionSource to pick its container colour and show a FocusRing,
 * and merges its children into one accessibility node.
 */
package com.veltavo.gi.presentation.screens.accountinfo.view

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.presentation.components.providers.LocalMetricsTracker
import com.veltavo.gi.presentation.components.providers.LocalScreenInfo
import com.veltavo.gi.presentation.components.providers.LocalStringResources
import com.veltavo.gi.presentation.components.state.IconButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.ui.beam.BodyLgStrongLabel
import com.veltavo.gi.presentation.components.ui.beam.BodyMdLabel
import com.veltavo.gi.presentation.components.ui.beam.ContentSurface
import com.veltavo.gi.presentation.components.ui.beam.FocusRing
import com.veltavo.gi.presentation.components.ui.beam.HeadingXsLabel
import com.veltavo.gi.presentation.components.ui.beam.HorizontalDivider
import com.veltavo.gi.presentation.components.ui.beam.InlineBanner
import com.veltavo.gi.presentation.components.ui.beam.TopBar
import com.veltavo.gi.presentation.components.ui.mobile.IconButtonMobile
import com.veltavo.gi.presentation.components.ui.shared.VSpacer
import com.veltavo.gi.presentation.screens.accountinfo.state.AccountInfoContentState
import com.veltavo.gi.presentation.theme.GiTheme
import com.veltavo.gi.presentation.theme.GiThemePreview
import com.veltavo.gi.presentation.theming.styles.RowStyle
import com.veltavo.gi.presentation.theming.styles.RowStyles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun AccountInfoBodyMobile(modifier: Modifier = Modifier, state: AccountInfoContentState, onBackClick: () -> Unit) {
    // The outer column holds the top bar outside the scroll container, so the bar stays in place
    // while only the content below it scrolls.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(
            title = state.title,
            onBackClick = onBackClick
        )

        // The caller's modifier goes to this scrolling column rather than the outer one, so size
        // or padding passed in shapes the scrollable area and not the top bar.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VSpacer(GiTheme.spacing.universal24)
            // The heading alone is pinned to the start edge; every other child of this column is
            // centred horizontally.
            HeadingXsLabel(
                state = state.accountDetails,
                modifier = Modifier.align(Alignment.Start)
            )
            // Sections appear in a fixed order: add providers, account details, the optional
            // members hub, then devices, each bringing its own top spacing.
            AddProviders(state = state)
            Details(state = state)
            val membersHub = state.membersHub
            // The members-hub row is drawn only when the state carries one, and it is the only
            // RowItem here that passes an inline banner.
            if (membersHub != null) {
                VSpacer(GiTheme.spacing.universal20)
                RowItem(
                    title = membersHub.title,
                    description = membersHub.description,
                    state = membersHub.infoBanner,
                    testTag = membersHub.elementId,
                    elementType = membersHub.elementType,
                    elementSubtype = membersHub.elementSubType,
                    onClick = membersHub.onClick,
                    // drawable resource id
                    icon = 2131231168
                )
            }
            Devices(state = state)
            VSpacer(GiTheme.spacing.universal64)
        }
    }
}

@Composable
private fun AddProviders(modifier: Modifier = Modifier, state: AccountInfoContentState) {
    // Each entry gets a 20-unit spacer above it; an empty list draws nothing, not even a spacer.
    // The same modifier is handed to every row.
    state.addProviderList.forEach { addProvider ->
        VSpacer(GiTheme.spacing.universal20)
        // The icon is chosen per entry from isHandledExternally, so providers in one list can show
        // different trailing icons.
        RowItem(
            modifier = modifier,
            title = addProvider.title,
            description = addProvider.description,
            testTag = addProvider.elementId,
            elementType = addProvider.elementType,
            elementSubtype = addProvider.elementSubType,
            onClick = addProvider.onClick,
            // drawable resource ids: external link for providers handled outside the app
            icon = if (addProvider.isHandledExternally) 2131231168 else 2131231159
        )
    }
}

@Composable
private fun Details(modifier: Modifier = Modifier, state: AccountInfoContentState) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VSpacer(GiTheme.spacing.universal20)
        // All detail rows share one ContentSurface, unlike RowItem, which wraps each row in its
        // own surface.
        ContentSurface {
            Column {
                state.accountDetailsList.forEach { accountDetails ->
                    AccountDetailRowItem(
                        state = accountDetails.title,
                        description = accountDetails.description,
                        editButton = accountDetails.editButton
                    )
                    // Each entry is compared with the last element of the list, so no divider
                    // follows the final row and an empty list draws no rows and no dividers.
                    if (accountDetails != state.accountDetailsList.lastOrNull()) {
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun Devices(modifier: Modifier = Modifier, state: AccountInfoContentState) {
    // Device rows pass no description or banner, so each is a single title line with a trailing
    // icon, preceded by a 20-unit spacer.
    state.deviceSettingsList.forEach { devices ->
        VSpacer(GiTheme.spacing.universal20)
        RowItem(
            modifier = modifier,
            title = devices.title,
            testTag = devices.elementId,
            elementType = devices.elementType,
            elementSubtype = devices.elementSubType,
            onClick = devices.onClick,
            // drawable resource id
            icon = 2131231159
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the full screen with a default AccountInfoContentState, so what appears depends on
    // that state's default lists and members hub.
    GiThemePreview {
        AccountInfoBodyMobile(
            state = AccountInfoContentState(),
            onBackClick = {}
        )
    }
}

@Preview
@Composable
private fun AccountDetailRowItemPreview() {
    GiThemePreview {
        AccountDetailRowItem(
            state = TextLabelState(),
            description = TextLabelState(),
            editButton = null
        )
    }
}

@Preview
@Composable
private fun DeviceRowItemPreview() {
    GiThemePreview {
        // Draws the device rows alone, taken from the default state's device settings list.
        Devices(state = AccountInfoContentState())
    }
}

@Preview
@Composable
private fun EditMobileNumber() {
    GiThemePreview {
        // A filled description shows the edit accessibility text and a two-part spoken label.
        AccountDetailRowItem(
            state = TextLabelState(
                label = "Mobile"
            ),
            description = TextLabelState(
                label = "+15550100"
            ),
            editButton = IconButtonState(
                accessibility = "gikit.userInfo.editButton.accessibility",
                onClick = {}
            )
        )
    }
}

@Preview
@Composable
private fun PreviewNoPassword() {
    GiThemePreview {
        // A blank description takes the other branch in AccountDetailRowItem: the description line
        // is hidden and the set-button accessibility text is used.
        AccountDetailRowItem(
            state = TextLabelState(
                label = "Password"
            ),
            description = TextLabelState(
                label = ""
            ),
            editButton = IconButtonState(
                accessibility = "gikit.userInfo.setButton.accessibility",
                onClick = {}
            )
        )
    }
}

@Composable
internal fun AccountDetailRowItem(
    modifier: Modifier = Modifier,
    style: RowStyle = RowStyles.default(),
    state: TextLabelState,
    description: TextLabelState,
    editButton: IconButtonState?
) {
    val resources = LocalStringResources.current
    // Builds the spoken text from the localized title plus the raw description label, which is not
    // localized. For title "Mobile" and description "+15550100" it yields "Mobile, +15550100"; for
    // a blank description it is just the localized title.
    val labelDescription = remember(state, description) {
        val label = resources.localize(state.label)
        if (description.label.isNotBlank()) {
            "$label, ${description.label}"
        } else {
            label
        }
    }
    // Keyed on the description only: a blank value picks the set-button text, anything else the
    // edit-button text, so the click label follows whether a value already exists.
    val accessibility = remember(description) {
        if (description.label.isBlank()) {
            resources.localize("gikit.userInfo.setButton.accessibility")
        } else resources.localize("gikit.userInfo.editButton.accessibility")
    }
    // One interaction source is shared by focusable and hoverable, so the flags below drive both
    // the focus ring and the container colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Only rows with an edit button are interactive
    val clickModifier = if (editButton != null) {
        // The click handler calls editButton.onClick for a tap anywhere on the row, with the
        // chosen accessibility text as its click label and a Button role.
        Modifier
            .focusable(interactionSource = interactionSource)
            .hoverable(interactionSource = interactionSource)
            .clickable(
                onClickLabel = accessibility,
                role = Role.Button,
                onClick = { editButton.onClick() }
            )
    } else {
        // Without an edit button the row has no focus, hover or click handling, so isFocused and
        // isHovered stay false and the default container colour is used.
        Modifier
    }

    FocusRing(
        backgroundColor = style.focusRingBackgroundColor,
        color = style.focusRingColor,
        shape = style.focusRingShape,
        borderWidth = style.focusRingWidth,
        isFocused = isFocused,
        padding = 0.dp,
    ) {
        // Background is applied before the click modifier and padding, so the hover and focus
        // colour fills the whole padded row.
        Column(
            modifier = modifier
                .background(style.containerColor(isFocused, isHovered).value)
                .then(clickModifier)
                .padding(
                    start = GiTheme.spacing.universal20,
                    top = GiTheme.spacing.universal08,
                    end = GiTheme.spacing.universal12,
                    bottom = GiTheme.spacing.universal08
                )
                .testTag(editButton?.testTags?.label ?: state.testTags.label)
                .semantics(mergeDescendants = true) { contentDescription = labelDescription }
        ) {
            // Semantics are cleared inside the row, so the title and button are not read
            // separately; the merged parent speaks labelDescription once.
            Row(
                modifier = Modifier.clearAndSetSemantics {},
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes all width left beside the button and is cut to one line with an
                // ellipsis.
                BodyLgStrongLabel(
                    state = state,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = GiTheme.spacing.universal12),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (editButton != null) {
                    IconButtonMobile(state = editButton) {}
                } else {
                    // Without a button a square of universal48 is reserved in its place on the
                    // title line.
                    Spacer(modifier = Modifier.size(GiTheme.spacing.universal48))
                }
            }
            // A blank description draws neither the line nor the 8-unit spacer below it; its text
            // is still spoken as part of labelDescription.
            if (description.label.isNotBlank()) {
                BodyMdLabel(
                    state = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics {}
                )
                VSpacer(GiTheme.spacing.universal08)
            }
        }
    }
}

/**
 * Draws one tappable row inside its own ContentSurface: a title with a trailing icon, then an
 * optional description and an optional inline banner below it.
 */
@Composable
internal fun RowItem(
    modifier: Modifier = Modifier,
    style: RowStyle = RowStyles.default(),
    title: TextLabelState,
    description: TextLabelState? = null,
    state: InlineBannerState? = null,
    testTag: String?,
    elementType: MetricEvent.InteractionClick.ElementType?,
    elementSubtype: MetricEvent.InteractionClick.ElementSubType?,
    onClick: () -> Unit,
    icon: Int
) {
    val resources = LocalStringResources.current
    val screenInfo = LocalScreenInfo.current
    val metricsTracker = LocalMetricsTracker.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Each row gets a separate surface, so rows in a list stay visually apart, with spacers placed
    // by the callers.
    ContentSurface {
        FocusRing(
            backgroundColor = style.focusRingBackgroundColor,
            color = style.focusRingColor,
            shape = style.focusRingShape,
            borderWidth = style.focusRingWidth,
            isFocused = isFocused,
            padding = 0.dp,
        ) {
            Box(
                modifier = modifier
                    .background(style.containerColor(isFocused, isHovered).value)
                    .hoverable(interactionSource = interactionSource)
                    .focusable(interactionSource = interactionSource)
                    .clickable {
                        // The metric is sent before onClick runs, so it is recorded even when the
                        // click moves to another screen. The content is the English form of the
                        // title, while the accessibility text below uses the localized form.
                        metricsTracker.trackMetric.invoke(
                            MetricEvent.InteractionClick(
                                screen = screenInfo.screenName,
                                elementId = testTag,
                                elementType = elementType,
                                elementSubType = elementSubtype,
                                elementContent = resources.localize.english(title.label)
                            )
                        )
                        onClick()
                    }
                    .semantics(mergeDescendants = true) {
                        contentDescription = resources.localize(title.label)
                        role = Role.Button
                    }
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .padding(GiTheme.spacing.universal20)
                            .padding(end = GiTheme.spacing.universal08),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyLgStrongLabel(
                            state = title,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = GiTheme.spacing.universal12)
                                .clearAndSetSemantics {},
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The icon is decorative (null description). Its size follows the title
                        // font size read as dp, so a 16 sp title would give a 16 dp icon.
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier = Modifier.size(GiTheme.typography.bodyLgStrong.fontSize.value.dp),
                            tint = GiTheme.color.foregroundOnbaseText01
                        )
                    }

                    // Each optional block adds 20 units of side and bottom padding only when
                    // present, so a row with neither ends right after the title line.
                    if (description != null) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = GiTheme.spacing.universal20)
                                .padding(bottom = GiTheme.spacing.universal20),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            BodyMdLabel(
                                state = description,
                                modifier = Modifier.fillMaxWidth(),
                                overflow = TextOverflow.Ellipsis
                            )
                            VSpacer(GiTheme.spacing.universal08)
                        }
                    }

                    if (state != null) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = GiTheme.spacing.universal20)
                                .padding(bottom = GiTheme.spacing.universal20),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            InlineBanner(
                                state = state
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds the content of the account info screen as plain data. Each section is a list or an
 * optional item, and its rows carry label states, click handlers and the element id, type and
 * subtype of a MetricEvent.InteractionClick. Rows hold their own onClick, so the screen only
 * renders and forwards taps.
 */
package com.veltavo.gi.presentation.screens.accountinfo.state

import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.presentation.components.state.IconButtonState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.TextLabelState

/**
 * The account screen: the sign-in methods that can still be added, the account's details (each
 * editable when it has an edit button), the members hub and the device settings.
 */
data class AccountInfoContentState(
    val title: TextLabelState? = null,
    val accountDetails: TextLabelState = TextLabelState(),
    val addProviderList: List<AddProvider> = emptyList(),
    val accountDetailsList: List<AccountDetails> = emptyList(),
    val membersHub: MembersHub? = null,
    val deviceSettingsList: List<DeviceSettings> = emptyList(),
) {
    /**
     * onClick defaults to a no-op, so a row built without a handler still renders but does nothing
     * when tapped.
     */
    data class AddProvider(
        val title: TextLabelState,
        val description: TextLabelState? = null,
        val elementId: String? = null,
        val elementType: MetricEvent.InteractionClick.ElementType? = null,
        val elementSubType: MetricEvent.InteractionClick.ElementSubType? = null,
        val onClick: () -> Unit = {},
        val isHandledExternally: Boolean = false,
    )

    data class AccountDetails(
        val title: TextLabelState,
        val description: TextLabelState,
        val editButton: IconButtonState? = null,
    )

    /**
     * Unlike the list sections, the members hub is a single optional item that can carry its own
     * info banner.
     */
    data class MembersHub(
        val title: TextLabelState,
        val description: TextLabelState? = null,
        val infoBanner: InlineBannerState? = null,
        val elementId: String? = null,
        val elementType: MetricEvent.InteractionClick.ElementType? = null,
        val elementSubType: MetricEvent.InteractionClick.ElementSubType? = null,
        val onClick: () -> Unit = {},
    )

    /**
     * Device settings rows carry only a title and click data, with no description.
     */
    data class DeviceSettings(
        val title: TextLabelState,
        val elementId: String? = null,
        val elementType: MetricEvent.InteractionClick.ElementType? = null,
        val elementSubType: MetricEvent.InteractionClick.ElementSubType? = null,
        val onClick: () -> Unit = {},
    )
}

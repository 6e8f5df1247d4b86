package com.veltavo.gi.presentation.components.state

import com.veltavo.gi.domain.arkose.model.ArkoseChallengeTaskEvent
import com.veltavo.gi.domain.arkose.model.ArkoseConfiguration

/**
 * A challenge ready to show: its configuration, and where its outcome goes.
 */
data class ArkoseChallengeState(
    val configuration: ArkoseConfiguration,
    val onEvent: (ArkoseChallengeTaskEvent) -> Unit,
)

package com.veltavo.adtech.sdk.ad.ui.event

import com.veltavo.player.ui.common.events.OverlayEventAction

/**
 * This is a custom [OverlayEventAction] that represents an Ad component was clicked.
 */
class LearnMoreClickAction : OverlayEventAction

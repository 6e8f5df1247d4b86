package com.veltavo.adtech.sdk.ad.ui.event

import com.veltavo.player.ui.common.events.OverlayEventAction
import com.veltavo.player.ui.common.events.OverlayInteractionEvent
import com.veltavo.player.utils.TimeUtils

/**
 * This is our custom event that represents an Ad event was triggered.
 */
class ServerSideAdOverlayInteractionEvent(
    senderOverlayId: String,
    timeStamp: Long = TimeUtils.getCurrentTime(),
    action: OverlayEventAction,
    value: String = ""
) : OverlayInteractionEvent(senderOverlayId, timeStamp, action, value)

package com.veltavo.adtech.sdk.ad.ui.event

import android.widget.FrameLayout
import com.veltavo.player.common.events.PlayerOverlayEvent
import com.veltavo.player.utils.TimeUtils
import java.lang.ref.WeakReference

/**
 * This is our custom event that contains a view id list of views which obstruct the video player view.
 */
open class ServerSideAdOverlayObstructingViewsEvent(
    senderOverlayId: String,
    timeStamp: Long = TimeUtils.getCurrentTime(),
    val parentContainerView: WeakReference<FrameLayout>,
    val obstructingViews: List<ObstructingView> = getAdUIObstructingViews()
) : PlayerOverlayEvent(
    senderOverlayId = senderOverlayId,
    timeStamp = timeStamp
)

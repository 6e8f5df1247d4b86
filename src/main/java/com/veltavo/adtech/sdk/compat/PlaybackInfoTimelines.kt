/*
 * Groups a playable with its primary and fallback ad-tech timelines, and any of the three may be
 * null.
 */
package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.player.common.models.Playable

data class PlaybackInfoTimelines(
    val playable: Playable?,
    val primaryTimeline: AdTechTimeline?,
    val fallbackTimeline: AdTechTimeline?,
)

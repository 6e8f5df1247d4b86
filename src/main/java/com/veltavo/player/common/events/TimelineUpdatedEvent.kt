package com.veltavo.player.common.events

import com.veltavo.player.common.models.timeline.Timeline

data class TimelineUpdatedEvent(val timeline: Timeline) : PlayerEvent()

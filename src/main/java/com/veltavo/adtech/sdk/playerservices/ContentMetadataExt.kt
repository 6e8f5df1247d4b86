package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.models.ContentMetadata
import java.util.Date

/** Returns the delineation id, if present. */
val ContentMetadata.delineationId: String?
    get() = (extras?.get("delineation_id") as? String)

/** Return video package types, if present, for the current content. */
val ContentMetadata.videoPackages: List<String>?
    get() = (extras?.get("VIDEO_CONTENT_PACKAGES") as? List<*>)?.filterIsInstance<String>()

/** Returns the air date, if present. */
val ContentMetadata.airDate: Date?
    get() = (extras?.get("AIR_DATE") as? Date) ?: (extras?.get("AIR_DATE") as? Long)?.let { Date(it) }

/** Returns the channel alternate id, if present. */
val ContentMetadata.channelAlternateId: String?
    get() = extras?.get("CHANNEL_ALTERNATE_ID") as? String

/** Returns the channel analytics id, if present. */
val ContentMetadata.channelAnalyticsId: String?
    get() = extras?.get("CHANNEL_ANALYTICS_ID") as? String

/** Returns the channel name, if present. */
val ContentMetadata.channelName: String?
    get() = extras?.get("CHANNEL_NAME") as? String

/** Returns the analytics id, if present. */
val ContentMetadata.analyticsId: String?
    get() = extras?.get("ANALYTICS_ID") as? String

/** Returns the airing start time, if present. */
val ContentMetadata.airingStartTimeMs: Long?
    get() = extras?.get("AIRING_START_TIME_MS") as? Long

/** Returns the airing end time, if present. */
val ContentMetadata.airingEndTimeMs: Long?
    get() = extras?.get("AIRING_END_TIME_MS") as? Long

/** Returns the program start time, if present. */
val ContentMetadata.programStartTimeMs: Long?
    get() = extras?.get("PROGRAM_START_TIME_MS") as? Long

/** Returns the program end time, if present. */
val ContentMetadata.programEndTimeMs: Long?
    get() = extras?.get("PROGRAM_END_TIME_MS") as? Long

/** Returns the video type, if present. */
val ContentMetadata.videoType: String?
    get() = extras?.get("VIDEO_CONTENT_TYPE") as? String

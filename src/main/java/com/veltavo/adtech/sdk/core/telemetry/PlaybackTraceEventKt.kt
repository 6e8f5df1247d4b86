/*
 * Holds the short names that PlaybackTraceEvent subclasses pass in to build their full names, and
 * a serializers module that registers each core event's Attributes class under TelemetryAttributes
 * so kotlinx.serialization can encode them through that interface.
 */
@file:JvmName("PlaybackTraceEventKt")

package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * PlaybackInfoResponseReceivedEvent passes this, so its name becomes
 * com.ralranex.adtech.core.playbackInfoResponded.
 */
internal const val TRACE_EVENT_PLAYBACK_INFO_RESPONDED = "playbackInfoResponded"

internal const val TRACE_EVENT_SESSION_METADATA = "sessionMetadata"

internal const val TRACE_EVENT_TIMELINE_UPDATED = "timelineUpdated"

internal const val TRACE_EVENT_ACTIVE_RANGE_CHANGED = "activeRangeChanged"

internal const val TRACE_EVENT_FIRST_FRAME_RENDERED = "firstFrameRendered"

internal val coreTraceSerializersModule =
    SerializersModule {
        // An Attributes class left out here fails at runtime when serialized as
        // TelemetryAttributes, because no polymorphic serializer is registered for it.
        polymorphic(TelemetryAttributes::class) {
            subclass(SessionMetadataReceivedEvent.Attributes::class)
            subclass(PlaybackInfoResponseReceivedEvent.Attributes::class)
            subclass(TimelineUpdateReceivedEvent.Attributes::class)
            subclass(ActiveRangeChangeReceivedEvent.Attributes::class)
            subclass(FirstFrameRenderReceivedEvent.Attributes::class)
        }
    }

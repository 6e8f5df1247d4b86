package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

/** Playback mode of a legacy playback event; no caller names its values, so it is carried as its wire string. */
typealias LegacyPlaybackV2Mode = String

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

/** Type of playback; no caller names its values, so it is carried as its wire string. */
typealias PlaybackTypeEnum = String

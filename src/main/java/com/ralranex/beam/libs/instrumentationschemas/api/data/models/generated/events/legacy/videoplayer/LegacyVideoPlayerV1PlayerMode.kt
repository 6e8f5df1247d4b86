package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

/** Player mode of a legacy video player event; no caller names its values, so it is carried as its wire string. */
typealias LegacyVideoPlayerV1PlayerMode = String

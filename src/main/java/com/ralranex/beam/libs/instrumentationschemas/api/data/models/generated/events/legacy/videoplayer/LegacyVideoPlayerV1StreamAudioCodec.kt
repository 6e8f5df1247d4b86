package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

/** Audio codec of the stream; no caller names its values, so it is carried as its wire string. */
typealias LegacyVideoPlayerV1StreamAudioCodec = String

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

/** Time source of a state change playhead; no caller names its values, so it is carried as its wire string. */
typealias PlaybackStateChangeTimeSource = String

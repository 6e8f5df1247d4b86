package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

/** Time source of a speed change playhead; no caller names its values, so it is carried as its wire string. */
typealias SpeedChangePlayheadTimeSource = String

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

/** Source of the playhead position; no caller names its values, so it is carried as its wire string. */
typealias PlayheadSourceEnum = String

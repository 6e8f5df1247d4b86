package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

/** Experience that playback ran in; no caller names its values, so it is carried as its wire string. */
typealias ExperienceEnum = String

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.json.JsonObject

/** Distro detail model; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias Distro = JsonObject

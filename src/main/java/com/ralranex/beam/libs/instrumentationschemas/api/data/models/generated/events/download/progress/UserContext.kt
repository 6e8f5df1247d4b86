package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.progress

import kotlinx.serialization.json.JsonObject

/** User context of a download event; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias UserContext = JsonObject

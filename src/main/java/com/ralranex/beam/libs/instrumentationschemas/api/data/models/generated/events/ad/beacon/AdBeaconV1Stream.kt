package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.json.JsonObject

/** Stream details of an ad beacon; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias AdBeaconV1Stream = JsonObject

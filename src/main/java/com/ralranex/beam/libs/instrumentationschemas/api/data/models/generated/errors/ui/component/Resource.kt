package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.json.JsonObject

/** Resource that a UI component failed on; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias Resource = JsonObject

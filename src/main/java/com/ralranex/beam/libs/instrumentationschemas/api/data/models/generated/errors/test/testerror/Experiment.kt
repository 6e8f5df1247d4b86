package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.json.JsonObject

/** Experiment block of a test error; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias Experiment = JsonObject

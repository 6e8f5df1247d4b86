package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.json.JsonObject

/** One failure of the request behind an error prompt; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias UiErrorPromptErrorV1Failure = JsonObject

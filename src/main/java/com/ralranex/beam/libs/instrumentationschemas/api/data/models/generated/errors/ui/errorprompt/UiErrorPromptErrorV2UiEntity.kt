package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.json.JsonObject

/** The entity an error prompt is about; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias UiErrorPromptErrorV2UiEntity = JsonObject

/*
 * Has the same six groupings and snake-case labels as the V2 classification.
 * UiErrorPromptErrorV3Error.createError takes a non-null classification even though the field
 * itself is nullable.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Grouping for error in the UI.
 */
@Serializable
enum class UiErrorPromptErrorV3Classification(val classificationName: String) {
    Authentication("authentication"),
    Bootstrap("bootstrap"),
    Payload("payload"),
    Playback("playback"),
    SystemUi("system_ui"),
    Ui("ui")
}

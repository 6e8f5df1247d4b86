/*
 * Lists the V2 groupings with snake-case labels such as system_ui. Compared with V1, it drops the
 * two entitlement groupings and adds SystemUi.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Grouping for error in the UI.
 */
@Serializable
enum class UiErrorPromptErrorV2Classification(val classificationName: String) {
    Authentication("authentication"),
    Bootstrap("bootstrap"),
    Payload("payload"),
    Playback("playback"),
    SystemUi("system_ui"),
    Ui("ui")
}

/*
 * Lists the groupings a V1 UI error may carry, each with a camel-case label such as
 * applicationEntitlement.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Grouping for error in the UI.
 */
@Serializable
enum class UiErrorPromptErrorV1Classification(val classificationName: String) {
    Bootstrap("bootstrap"),
    Authentication("authentication"),
    ApplicationEntitlement("applicationEntitlement"),
    ContentEntitlement("contentEntitlement"),
    Playback("playback"),
    Payload("payload"),
    Ui("ui")
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1PayloadSerializer

/**
 * Immutable error attributes representing the error for UI Localization errors.
 */
public data class UiLocalizationErrorV1Payload(
    /**
     * Scope of the data that cannot be retrieved.
     */
    @SerialName("errorScope")
    val errorScope: String,
    /**
     * True if fallback text or localized default rendered.
     */
    @SerialName("hasFallback")
    val hasFallback: Boolean,
    /**
     * The ISO 639-1 language code.
     */
    @SerialName("locale")
    val locale: String,
    /**
     * If applicable, the parameter requiring interpolation but was missing in the payload.
     */
    @SerialName("missingParam")
    val missingParam: String,
    /**
     * Time in milliseconds after the translation request within which the error occurred.
     */
    @SerialName("occurredWithinMs")
    val occurredWithinMs: Int,
) {
    /**
     * occurredWithinMs is an Int, so it tops out at 2,147,483,647 ms, about 24.8 days.
     * missingParam is non-null and must be given even when no parameter is missing. errorScope is
     * free text here.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV1Payload> = UiLocalizationErrorV1PayloadSerializer
    }
}

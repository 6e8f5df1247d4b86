package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2PayloadSerializer

/**
 * Immutable error attributes representing the error for UI Localization errors.
 */
public data class UiLocalizationErrorV2Payload(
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
     * Same fields as UiLocalizationErrorV1Payload. hasFallback is a plain Boolean and carries no
     * fallback kind; that lives in translation.fallbackType on the error. occurredWithinMs is an
     * Int, so it caps at 2,147,483,647 ms, roughly 24.8 days.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV2Payload> = UiLocalizationErrorV2PayloadSerializer
    }
}

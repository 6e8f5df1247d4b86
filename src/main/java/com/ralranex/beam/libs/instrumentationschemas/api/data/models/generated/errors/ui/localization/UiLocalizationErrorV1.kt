package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1Serializer

/**
 * A message (package of at least one error) arising from translation region resolution.
 * Put here if translation data blocks rendering, or if locale resolution fails. Not used for loadable UI asset errors.
 */
public data class UiLocalizationErrorV1(
    /**
     * Errors within a generated package.
     */
    @SerialName("errors")
    val errors: List<UiLocalizationErrorV1Error>,
) {
    /**
     * The doc asks for at least one error, but List also accepts an empty list. Callers must
     * ensure that minimum themselves.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV1> = UiLocalizationErrorV1Serializer
    }
}

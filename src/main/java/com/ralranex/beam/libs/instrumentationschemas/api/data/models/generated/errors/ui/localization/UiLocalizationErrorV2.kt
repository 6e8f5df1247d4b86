package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2Serializer

/**
 * A message (package of at least one error) arising from translation region resolution.
 * Put here if translation data blocks rendering, or if locale resolution fails. Not used for loadable UI asset errors.
 */
public data class UiLocalizationErrorV2(
    /**
     * Errors within a generated package.
     */
    @SerialName("errors")
    val errors: List<UiLocalizationErrorV2Error>,
) {
    /**
     * Same shape as UiLocalizationErrorV1, but it holds V2 errors. Its generated equals never
     * matches a V1 instance, even with identical contents.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLocalizationErrorV2> = UiLocalizationErrorV2Serializer
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2ClassificationSerializer

/**
 * Normalized classification for grouping the error.
 */
public enum class UiLocalizationErrorV2Classification(
    public val value: String,
) {
    /**
     * Dismissed, paywalled, or unauthorized key.
     */
    AUTH_ENTITLEMENT("auth_entitlement"),

    /**
     * Excessive re-translation attempts detected.
     */
    RETRY_STORM("retry_storm"),

    /**
     * Conflicting responses or contradictory data from translation service.
     */
    CONTRADICTORY_TRANSLATION("contradictory_translation"),

    /**
     * Missing or unknown localization key.
     */
    TRANSLATION_KEY("translation_key"),

    /**
     * Invalid locale or locale format.
     */
    LOCALE("locale"),

    /**
     * Invalid or malformed request parameters.
     */
    INVALID_REQUEST("invalid_request"),

    /**
     * Language not apportioned to a specific region.
     */
    REGION_MAPPING_MISSING("region_mapping_missing"),

    /**
     * Regional fallback rule invalid or undefined.
     */
    REGION_FALLBACK_INVALID("region_fallback_invalid"),

    /**
     * Translation bundle unavailable, missing, or incomplete, resulting in  failure to load translations.
     */
    PACKAGE_LOAD_ERROR("package_load_error"),

    /**
     * Unknown or unclassified error.
     */
    UNKNOWN("unknown"),

    /**
     * Localization error violates microservice boundary or cross-scope contract.
     */
    MICROSERVICE_BOUNDARY_MISMATCH("microservice_boundary_mismatch");

    /**
     * Eleven constants: the ten of UiLocalizationErrorV1Classification in the same order, plus
     * MICROSERVICE_BOUNDARY_MISMATCH at the end, so shared constants keep the same ordinals in
     * both versions. Values are lowercase constant names. The unchecked cast cannot be checked
     * under erasure, and a mismatched serializer would fail only when used.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLocalizationErrorV2Classification> =
            UiLocalizationErrorV2ClassificationSerializer.cachedSerializer.value as KSerializer<UiLocalizationErrorV2Classification>
    }
}

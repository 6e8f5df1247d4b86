package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1ClassificationSerializer

/**
 * Normalized classification for grouping the error.
 */
public enum class UiLocalizationErrorV1Classification(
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
    UNKNOWN("unknown");

    /**
     * Ten constants, one fewer than UiLocalizationErrorV2Classification, which adds
     * MICROSERVICE_BOUNDARY_MISMATCH. Values are lowercase constant names, e.g. RETRY_STORM
     * carries "retry_storm". The unchecked cast cannot be verified under erasure, so a wrong
     * serializer fails only when used.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLocalizationErrorV1Classification> =
            UiLocalizationErrorV1ClassificationSerializer.cachedSerializer.value as KSerializer<UiLocalizationErrorV1Classification>
    }
}

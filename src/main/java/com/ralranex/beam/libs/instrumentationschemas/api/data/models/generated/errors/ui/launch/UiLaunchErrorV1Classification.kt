package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1ClassificationSerializer

/**
 * Normalized classification for grouping the error.
 */
public enum class UiLaunchErrorV1Classification(
    public val value: String,
) {
    /**
     * Auth, paywall, or entitlement-related error.
     */
    AUTH_ENTITLEMENT("auth_entitlement"),

    /**
     * Excessive redirects or recursive navigation loop.
     */
    REDIRECT_LOOP("redirect_loop"),

    /**
     * Multiple conflicting redirects or entitlement results.
     */
    CONTRADICTORY_ROUTING("contradictory_routing"),

    /**
     * Error resolving the launch context.
     */
    LAUNCH_CONTEXT("launch_context"),

    /**
     * Error resolving navigation intent.
     */
    NAVIGATION_INTENT("navigation_intent"),

    /**
     * Invalid or malformed request parameters.
     */
    INVALID_REQUEST("invalid_request"),

    /**
     * Redirect or content destination not found.
     */
    REDIRECT_DESTINATION_NOT_FOUND("redirect_destination_not_found"),

    /**
     * Redirect or content target failed validation.
     */
    REDIRECT_DESTINATION_INVALID("redirect_destination_invalid"),

    /**
     * Deep link or route cannot be resolved.
     */
    ROUTE_RESOLUTION("route_resolution"),

    /**
     * Unsupported content type or feature.
     */
    UNSUPPORTED_CONTENT_TYPE("unsupported_content_type"),

    /**
     * Conditional redirect rule misconfigured.
     */
    REDIRECT_CONDITION("redirect_condition"),

    /**
     * Redirect status not supported.
     */
    REDIRECT_STATUS("redirect_status"),

    /**
     * Unknown or unclassified error.
     */
    UNKNOWN("unknown"),

    /**
     * Launch error violates microservice boundary or cross-scope contract.
     */
    MICROSERVICE_BOUNDARY_MISMATCH("microservice_boundary_mismatch");

    /**
     * Each constant's value is its lowercase snake_case name, e.g. REDIRECT_LOOP carries
     * "redirect_loop". The unchecked cast below compiles because generics are erased, so a
     * mismatched serializer does not fail here but only where it is first used to encode or
     * decode. This set matches UiLaunchErrorV2Classification constant for constant, so a new entry
     * in one does not appear in the other.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLaunchErrorV1Classification> =
            UiLaunchErrorV1ClassificationSerializer.cachedSerializer.value as KSerializer<UiLaunchErrorV1Classification>
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2LaunchStateSerializer

/**
 * The state of launch resolution when the error occurred.
 */
public enum class UiLaunchErrorV2LaunchState(
    public val value: String,
) {
    /**
     * Launch resolution started but outcome not determined.
     */
    IN_PROGRESS("in_progress"),

    /**
     * Launch completed successfully.
     */
    LAUNCHED("launched"),

    /**
     * Launch aborted before completion.
     */
    ABORTED("aborted"),

    /**
     * Launch failed due to an error.
     */
    FAILED("failed"),

    /**
     * Launch intentionally blocked by a gate or constraint.
     */
    BLOCKED("blocked");

    /**
     * Same five states and strings as UiLaunchErrorV1LaunchState. LAUNCHED is a success state, and
     * nothing in the type stops a payload from reporting an error with launchState set to
     * LAUNCHED.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLaunchErrorV2LaunchState> =
            UiLaunchErrorV2LaunchStateSerializer.cachedSerializer.value as KSerializer<UiLaunchErrorV2LaunchState>
    }
}

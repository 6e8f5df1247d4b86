package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1LaunchStateSerializer

/**
 * The state of launch resolution when the error occurred.
 */
public enum class UiLaunchErrorV1LaunchState(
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
     * Declaration order runs from IN_PROGRESS to BLOCKED, and ordinal and compareTo follow it, so
     * reordering constants changes both. The value strings stay fixed regardless, e.g. FAILED
     * always carries "failed".
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLaunchErrorV1LaunchState> =
            UiLaunchErrorV1LaunchStateSerializer.cachedSerializer.value as KSerializer<UiLaunchErrorV1LaunchState>
    }
}

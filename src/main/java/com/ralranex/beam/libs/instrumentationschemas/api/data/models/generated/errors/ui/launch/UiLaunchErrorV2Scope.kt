package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2ScopeSerializer

/**
 * Scope of the data that cannot be retrieved.
 */
public enum class UiLaunchErrorV2Scope(
    public val value: String,
) {
    /**
     * Error occurred at page scope.
     */
    PAGE("page"),

    /**
     * Error occurred at content scope.
     */
    CONTENT("content"),

    /**
     * Error occurred at component scope.
     */
    COMPONENT("component"),

    /**
     * Error occurred at session scope.
     */
    SESSION("session");

    /**
     * Mirrors UiLaunchErrorV1Scope, but the two enums are distinct types. A V1 scope cannot be
     * placed in a V2 payload without mapping.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLaunchErrorV2Scope> =
            UiLaunchErrorV2ScopeSerializer.cachedSerializer.value as KSerializer<UiLaunchErrorV2Scope>
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1ScopeSerializer

/**
 * Scope of the data that cannot be retrieved.
 */
public enum class UiLaunchErrorV1Scope(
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
     * Four scopes, PAGE through SESSION. Each value is the lowercase constant name, e.g. COMPONENT
     * carries "component". Ordinal follows declaration order, so reordering changes it.
     */
    public companion object {
        // The serializer is created lazily on first use.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<UiLaunchErrorV1Scope> =
            UiLaunchErrorV1ScopeSerializer.cachedSerializer.value as KSerializer<UiLaunchErrorV1Scope>
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1TypeSerializer

/**
 * Indicates the type of overlay that the user interacted with.
 */
public class NavigationOverlayV1Type {
    /**
     * Unchecked cast: erased type arguments mean a mismatched serializer fails only during
     * encoding or decoding.
     */
    public companion object {
        // The serializer is created lazily on first access.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<NavigationOverlayV1Type> =
            NavigationOverlayV1TypeSerializer.cachedSerializer.value as KSerializer<NavigationOverlayV1Type>
    }
}

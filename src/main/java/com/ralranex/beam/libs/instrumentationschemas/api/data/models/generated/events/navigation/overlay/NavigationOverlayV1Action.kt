package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayAction

/**
 * Specifies the type of operation the user took on the overlay.
 */
public class NavigationOverlayV1Action {
    /**
     * Backed by NavigationOverlayAction, not a V1-named serializer; the unchecked cast relies on
     * its value matching this type.
     */
    public companion object {
        // The serializer is created lazily on first access.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<NavigationOverlayV1Action> =
            NavigationOverlayAction.cachedSerializer.value as KSerializer<NavigationOverlayV1Action>
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1ContentSerializer

/**
 * Additional information necessary to describe content associated with the overlay.
 */
public class NavigationOverlayV1Content {
    /**
     * Content details for the overlay; NavigationOverlayV1ContentSerializer is returned as is,
     * without a cast.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1Content> = NavigationOverlayV1ContentSerializer
    }
}

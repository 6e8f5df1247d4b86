package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1DetailsSerializer

/**
 * Additional information necessary to describe the action performed on the overlay.
 */
public class NavigationOverlayV1Details {
    /**
     * Action details; encoding comes entirely from NavigationOverlayV1DetailsSerializer, since the
     * class declares no fields.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1Details> = NavigationOverlayV1DetailsSerializer
    }
}

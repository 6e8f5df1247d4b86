package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1PlaybackSerializer

/**
 * Additional information necessary to describe playback associated with the user's navigation action.
 */
public class NavigationOverlayV1Playback {
    /**
     * Playback details; the accessor returns NavigationOverlayV1PlaybackSerializer directly, with
     * no per-call setup.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1Playback> = NavigationOverlayV1PlaybackSerializer
    }
}

package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import unnamed.KSerializer2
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
        public fun serializer(): KSerializer2<NavigationOverlayV1Playback> = NavigationOverlayV1PlaybackSerializer
    }
}

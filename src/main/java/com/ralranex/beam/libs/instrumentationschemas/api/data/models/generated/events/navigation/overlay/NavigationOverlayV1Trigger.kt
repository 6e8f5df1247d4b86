package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1TriggerSerializer

/**
 * Indicates what caused a 'trigger' action to occur. This field must be present when 'action' is 'trigger', otherwise it must not be present.
 */
public class NavigationOverlayV1Trigger {
    /**
     * The class holds no state, so the presence rule documented above cannot be checked here.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1Trigger> = NavigationOverlayV1TriggerSerializer
    }
}

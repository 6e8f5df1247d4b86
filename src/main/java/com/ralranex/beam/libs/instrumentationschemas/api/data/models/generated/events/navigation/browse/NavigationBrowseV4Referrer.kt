package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV4ReferrerSerializer

/**
 * Optional additional information about the referrer for this navigation event.
 */
public class NavigationBrowseV4Referrer {
    /**
     * Optional referrer details for V4; the serializer is returned directly, with no cast.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV4Referrer> = NavigationBrowseV4ReferrerSerializer
    }
}

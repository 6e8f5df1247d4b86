package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV3ReferrerSerializer

/**
 * Optional additional information about the referrer for this navigation event.
 */
public class NavigationBrowseV3Referrer {
    /**
     * Optional referrer details; this accessor returns NavigationBrowseV3ReferrerSerializer
     * unchanged, with no cast.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV3Referrer> = NavigationBrowseV3ReferrerSerializer
    }
}

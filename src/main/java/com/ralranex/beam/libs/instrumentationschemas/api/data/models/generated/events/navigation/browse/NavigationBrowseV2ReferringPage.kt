/*
 * Attaches the serializer for version 2 browse events' previous-location page element to its
 * class.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV2ReferringPageSerializer

/**
 * Additional page information about a user's previous location.
 */
public class NavigationBrowseV2ReferringPage {
    public companion object {
        /**
         * Returns the imported serializer as is, with no lazy lookup.
         */
        public fun serializer(): KSerializer<NavigationBrowseV2ReferringPage> = NavigationBrowseV2ReferringPageSerializer
    }
}

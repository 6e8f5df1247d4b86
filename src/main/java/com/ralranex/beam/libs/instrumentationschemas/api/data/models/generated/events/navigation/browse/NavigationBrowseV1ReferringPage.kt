/*
 * Attaches the serializer for version 1 browse events' previous-location page element to its
 * class.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV1ReferringPageSerializer

/**
 * Additional page information about a user's previous location.
 */
public class NavigationBrowseV1ReferringPage {
    public companion object {
        /**
         * Hands back the imported serializer directly, with no cast.
         */
        public fun serializer(): KSerializer<NavigationBrowseV1ReferringPage> = NavigationBrowseV1ReferringPageSerializer
    }
}

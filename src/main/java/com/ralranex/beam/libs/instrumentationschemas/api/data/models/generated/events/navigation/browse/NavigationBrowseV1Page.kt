package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV1PageSerializer

/**
 * Additional page information like a title, slug, and/or location.
 */
public class NavigationBrowseV1Page {
    /**
     * Hands back NavigationBrowseV1PageSerializer as is, with no cast and no per-call setup.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV1Page> = NavigationBrowseV1PageSerializer
    }
}

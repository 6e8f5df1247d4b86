package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV3TypeSerializer

/**
 * [V3 Navigation Browse] The type of browse performed by the user, signifying their interaction with the interface.
    
    Here are example scenarios referencing use cases expressing (1) hierarchical navigation, and (2) lateral navigation:
    
    (1) A user who:
        - Has launched the app and is on `/home` and/or home page -> this will be an entry browse.
        - Has opened `/home` from the `/nested` page by clicking Back on their device -> this will be hierarchical browse.
        - Has opened Search page from the `/home` page by clicking on a Search button -> this will be lateral browse.
    (2) A user who: 
        - Has launched the app and is on `/home` and/or home page with a background `/show/123` page -> this will be an entry browse.
        - Has opened `/genres/dramas` from `/home` by clicking the Back on their device -> this will be hierarchial browse.
        - Has opened `/search` from `/home` by clicking on a Search button -> this will be a lateral browse.
 */
public class NavigationBrowseV3Type {
    /**
     * The cast to KSerializer<NavigationBrowseV3Type> is unchecked because type arguments are
     * erased at runtime, so a mismatched serializer would fail only when it encodes or decodes a
     * value, not here.
     */
    public companion object {
        // The serializer is created lazily on first access.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<NavigationBrowseV3Type> =
            NavigationBrowseV3TypeSerializer.cachedSerializer.value as KSerializer<NavigationBrowseV3Type>
    }
}

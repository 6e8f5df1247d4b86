// Serializer for NavigationBrowseV3Type, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV3Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV3Type::class)
object NavigationBrowseV3TypeSerializer : KSerializer<NavigationBrowseV3Type> {
    /**
     * lazyOf gives an already initialized Lazy, so reading its value returns this same object
     * without computing anything.
     */
    val cachedSerializer: Lazy<KSerializer<NavigationBrowseV3Type>> = lazyOf(this)
}

// Serializer for NavigationOverlayV1Type, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationOverlayV1Type::class)
object NavigationOverlayV1TypeSerializer : KSerializer<NavigationOverlayV1Type> {
    /**
     * lazyOf gives an already initialized Lazy, so reading its value returns this same object
     * without computing anything.
     */
    val cachedSerializer: Lazy<KSerializer<NavigationOverlayV1Type>> = lazyOf(this)
}

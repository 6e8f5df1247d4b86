// Serializer for NavigationOverlayV1Action, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Action
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationOverlayV1Action::class)
object NavigationOverlayAction : KSerializer<NavigationOverlayV1Action> {
    /**
     * lazyOf gives an already initialized Lazy, so reading its value returns this same object
     * without computing anything.
     */
    val cachedSerializer: Lazy<KSerializer<NavigationOverlayV1Action>> = lazyOf(this)
}

// Serializer for the enum UiLaunchErrorV1Classification; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Classification
import kotlinx.serialization.KSerializer

/**
 * Delegates each serializer call to the one EnumSerializerFactory2 builds from the enum's
 * qualified name, its values() and fourteen names listed in the same order as the entries.
 * arrayOfNulls passes no annotations for any entry, so adding or reordering an entry means
 * changing this array as well.
 */
object UiLaunchErrorV1ClassificationSerializer : KSerializer<UiLaunchErrorV1Classification> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Classification", UiLaunchErrorV1Classification.values(), arrayOf<String>("AUTH_ENTITLEMENT", "REDIRECT_LOOP", "CONTRADICTORY_ROUTING", "LAUNCH_CONTEXT", "NAVIGATION_INTENT", "INVALID_REQUEST", "REDIRECT_DESTINATION_NOT_FOUND", "REDIRECT_DESTINATION_INVALID", "ROUTE_RESOLUTION", "UNSUPPORTED_CONTENT_TYPE", "REDIRECT_CONDITION", "REDIRECT_STATUS", "UNKNOWN", "MICROSERVICE_BOUNDARY_MISMATCH"), arrayOfNulls<Array<Annotation>>(14)) {
    /**
     * A lazy that already holds this object, so reading it builds nothing.
     */
    val cachedSerializer: Lazy<KSerializer<UiLaunchErrorV1Classification>> = lazyOf(this)
}

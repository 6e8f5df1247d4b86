// Serializer for the enum UiLaunchErrorV1LaunchState; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1LaunchState
import kotlinx.serialization.KSerializer

/**
 * Delegates in the same way as the classification serializer, here with five launch-state names in
 * values() order and no annotations on any entry.
 */
object UiLaunchErrorV1LaunchStateSerializer : KSerializer<UiLaunchErrorV1LaunchState> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1LaunchState", UiLaunchErrorV1LaunchState.values(), arrayOf<String>("IN_PROGRESS", "LAUNCHED", "ABORTED", "FAILED", "BLOCKED"), arrayOfNulls<Array<Annotation>>(5)) {
    /**
     * Holds this object directly, so nothing is built on first use.
     */
    val cachedSerializer: Lazy<KSerializer<UiLaunchErrorV1LaunchState>> = lazyOf(this)
}

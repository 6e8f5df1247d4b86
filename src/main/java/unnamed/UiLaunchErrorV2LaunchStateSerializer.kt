// Serializer for the enum UiLaunchErrorV2LaunchState; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2LaunchState
import kotlinx.serialization.KSerializer

/**
 * Five V2 launch-state names given in values() order, with a null annotation slot for each entry,
 * passed to the factory this object delegates to.
 */
object UiLaunchErrorV2LaunchStateSerializer : KSerializer<UiLaunchErrorV2LaunchState> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2LaunchState", UiLaunchErrorV2LaunchState.values(), arrayOf<String>("IN_PROGRESS", "LAUNCHED", "ABORTED", "FAILED", "BLOCKED"), arrayOfNulls<Array<Annotation>>(5)) {
    /**
     * A lazy that is already holding this object, so first access does no work.
     */
    val cachedSerializer: Lazy<KSerializer<UiLaunchErrorV2LaunchState>> = lazyOf(this)
}

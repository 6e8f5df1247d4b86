// Serializer for the enum UiLaunchErrorV2Scope; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Scope
import kotlinx.serialization.KSerializer

object UiLaunchErrorV2ScopeSerializer : KSerializer<UiLaunchErrorV2Scope> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Scope", UiLaunchErrorV2Scope.values(), arrayOf<String>("PAGE", "CONTENT", "COMPONENT", "SESSION"), arrayOfNulls<Array<Annotation>>(4)) {
    val cachedSerializer: Lazy<KSerializer<UiLaunchErrorV2Scope>> = lazyOf(this)
}

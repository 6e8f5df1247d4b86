// Serializer for the enum UiLaunchErrorV1Scope; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Scope
import kotlinx.serialization.KSerializer

object UiLaunchErrorV1ScopeSerializer : KSerializer<UiLaunchErrorV1Scope> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Scope", UiLaunchErrorV1Scope.values(), arrayOf<String>("PAGE", "CONTENT", "COMPONENT", "SESSION"), arrayOfNulls<Array<Annotation>>(4)) {
    val cachedSerializer: Lazy<KSerializer<UiLaunchErrorV1Scope>> = lazyOf(this)
}

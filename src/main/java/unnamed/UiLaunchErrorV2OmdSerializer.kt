// Serializer for UiLaunchErrorV2Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV2Omd::class)
object UiLaunchErrorV2OmdSerializer : KSerializer<UiLaunchErrorV2Omd>

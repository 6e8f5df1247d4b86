// Serializer for the enum LabsDecisionAccessedV1; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed.LabsDecisionAccessedV1
import kotlinx.serialization.KSerializer

object LabsDecisionAccessedV1Serializer : KSerializer<LabsDecisionAccessedV1> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed.LabsDecisionAccessedV1", LabsDecisionAccessedV1.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))

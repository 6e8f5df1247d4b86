// Serializer for LabsDecisionAccessedV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed.LabsDecisionAccessedV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LabsDecisionAccessedV1Payload::class)
object LabsDecisionAccessedV1PayloadSerializer : KSerializer<LabsDecisionAccessedV1Payload>

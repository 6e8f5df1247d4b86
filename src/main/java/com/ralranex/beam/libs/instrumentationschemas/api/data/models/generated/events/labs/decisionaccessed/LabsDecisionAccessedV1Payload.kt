/*
 * A payload class for decision-accessed V1 that has no properties, so
 * LabsDecisionAccessedV1PayloadSerializer sets its entire serialized shape.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed

import kotlinx.serialization.Serializable
import unnamed.LabsDecisionAccessedV1PayloadSerializer

@Serializable(LabsDecisionAccessedV1PayloadSerializer::class)
class LabsDecisionAccessedV1Payload

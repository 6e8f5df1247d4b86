/*
 * A decision-accessed V1 enum serialized by LabsDecisionAccessedV1Serializer instead of a
 * plugin-generated serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed

import kotlinx.serialization.Serializable
import unnamed.LabsDecisionAccessedV1Serializer

@Serializable(with = LabsDecisionAccessedV1Serializer::class)
enum class LabsDecisionAccessedV1

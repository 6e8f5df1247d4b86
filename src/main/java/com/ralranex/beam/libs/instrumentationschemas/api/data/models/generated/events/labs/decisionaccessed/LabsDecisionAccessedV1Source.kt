/*
 * A source enum with a plugin-generated serializer, which writes entries by their serial names and
 * fails to decode names it does not know.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.labs.decisionaccessed

import kotlinx.serialization.Serializable

@Serializable
enum class LabsDecisionAccessedV1Source

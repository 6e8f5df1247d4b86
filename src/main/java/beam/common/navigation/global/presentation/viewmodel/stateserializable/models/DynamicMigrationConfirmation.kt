/*
 * Serializable class holding no data; it encodes as an empty object.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class DynamicMigrationConfirmation

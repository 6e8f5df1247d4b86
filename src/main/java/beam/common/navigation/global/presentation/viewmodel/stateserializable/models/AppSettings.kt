/*
 * Serializable class with no properties, so it encodes as an empty object.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class AppSettings

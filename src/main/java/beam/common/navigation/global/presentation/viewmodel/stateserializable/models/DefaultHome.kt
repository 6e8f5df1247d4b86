/*
 * Serializable class with no fields; its JSON form is an empty object.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class DefaultHome

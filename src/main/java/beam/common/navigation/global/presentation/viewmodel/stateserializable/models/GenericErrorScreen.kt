package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

/**
 * Serializable class with no properties; its encoded form is always empty.
 */
@Serializable
class GenericErrorScreen

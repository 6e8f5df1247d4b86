package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

/**
 * Serializable class without fields, so every instance encodes as an empty object.
 */
@Serializable
class GetStartedPrivacyAndTerms

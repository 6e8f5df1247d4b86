package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

/**
 * What the button of a full-page error does; it carries no state of its own, like the other
 * navigation targets here.
 */
@Serializable
class Action

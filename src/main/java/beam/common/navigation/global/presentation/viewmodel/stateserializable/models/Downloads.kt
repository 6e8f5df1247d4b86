/*
 * Serializable property-less class; each instance carries no data beyond its type.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
class Downloads

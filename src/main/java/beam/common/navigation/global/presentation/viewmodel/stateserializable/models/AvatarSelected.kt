/*
 * Serializable avatar choice holding an image URL and a name.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
data class AvatarSelected(val imageUrl: String, val name: String)

/*
 * Serializable error content: title, subtitle, button text and an Action, all required when
 * decoding.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
data class FullPageError(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val action: Action
)

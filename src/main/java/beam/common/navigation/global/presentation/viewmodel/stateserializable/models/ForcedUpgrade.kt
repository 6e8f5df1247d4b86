/*
 * Serializable holder of one required flag, forceUpdateRequired, which has no default.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
data class ForcedUpgrade(val forceUpdateRequired: Boolean)

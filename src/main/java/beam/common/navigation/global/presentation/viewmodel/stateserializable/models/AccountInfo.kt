/*
 * Serializable account source and email address, both required strings.
 */
package beam.common.navigation.global.presentation.viewmodel.stateserializable.models

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfo(val source: String, val emailAddress: String)

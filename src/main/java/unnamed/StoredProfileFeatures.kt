/*
 * Serializable holder for three optional profile settings, each null when absent; toString prints
 * them under its own label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StoredProfileFeatures(
    val isAgeEnabled: Boolean? = null,
    val isGenderEnabled: Boolean? = null,
    val canGraduateTo: String? = null,
) {
    override fun toString(): String =
        "ProfileFeaturesStored(isAgeEnabled=$isAgeEnabled, isGenderEnabled=$isGenderEnabled, canGraduateTo=$canGraduateTo)"
}

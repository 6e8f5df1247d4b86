/*
 * Carries the chosen gender, the demographics policy state and the callback for a new choice, with
 * a custom string form.
 */
package unnamed

internal data class GenderSelectionParams(
    val genderSelected: Gender,
    val profileDemographicsPolicyState: ProfileDemographicsPolicyState,
    val onGenderSelected: (Gender) -> Unit
) {
    override fun toString(): String =
        "Params(genderSelected=$genderSelected, profileDemographicsPolicyState=$profileDemographicsPolicyState, onGenderSelected=$onGenderSelected)"
}
